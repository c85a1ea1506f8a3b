/*
 * Mirrors the nested province, city and district tree of the address JSON with getter-only
 * classes. Each level wraps its list in a one-field holder. For example, the first district of the
 * first city of the first province is
 * getProvinces().getProvince().get(0).getCities().getCity().get(0).getAreas().getArea().get(0).
 */
package cn.welbera.lsg.bean;

import java.util.List;

/**
 * Provinces, cities and districts of assets/city.json.
 */
public class AddressBean {
    /**
     * The whole file.
     */
    public static class ProvincesBean {
        /**
         * No setters or constructors exist at any level, so values are filled in only from
         * outside, when the JSON is read.
         */
        private ProvinceList provinces;

        public ProvinceList getProvinces() {
            return provinces;
        }
    }

    /**
     * The provinces.
     */
    public static class ProvinceList {
        private List<CitiesBean> province;

        public List<CitiesBean> getProvince() {
            return province;
        }
    }

    /**
     * A province and its cities.
     */
    public static class CitiesBean {
        /**
         * The ssqid and ssqname pair recurs at province, city and district level. The id is a
         * string, not a number.
         */
        private String ssqid;
        private String ssqname;
        private CityList cities;

        public String getSsqid() {
            return ssqid;
        }

        public String getSsqname() {
            return ssqname;
        }

        public CityList getCities() {
            return cities;
        }
    }

    /**
     * The cities of a province.
     */
    public static class CityList {
        private List<AreasBean> city;

        public List<AreasBean> getCity() {
            return city;
        }
    }

    /**
     * A city and its districts.
     */
    public static class AreasBean {
        private String ssqid;
        private String ssqname;
        private AreaList areas;

        public String getSsqid() {
            return ssqid;
        }

        public String getSsqname() {
            return ssqname;
        }

        public AreaList getAreas() {
            return areas;
        }
    }

    /**
     * The districts of a city.
     */
    public static class AreaList {
        /**
         * Leaf list. BaseArea has no nested children, so the tree ends at districts.
         */
        private List<BaseArea> area;

        public List<BaseArea> getArea() {
            return area;
        }
    }

    /**
     * A district.
     */
    public static class BaseArea {
        private String ssqid;
        private String ssqname;

        public String getSsqid() {
            return ssqid;
        }

        public String getSsqname() {
            return ssqname;
        }
    }
}
