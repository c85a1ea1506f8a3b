/*
 * Plain data holder for one bid record. It holds the order it belongs to (orderId, orderType), the
 * bidding user, a service type, several money amounts, a validity value, the worker's position,
 * and the acceptance-request text and URL. Every field has a plain getter and setter with no
 * validation, defaults or conversion, so unset ints read 0 and unset objects read null.
 */
package cn.welbera.lsg.bean;

public class BidBean {

    /**
     * Nested user object that stays null until set, so callers reading its fields must check it
     * first.
     */
    private JzUser jzUser;
    /**
     * Ids and types default to 0 when never set, which cannot be told apart from a real 0.
     */
    private int id;
    private int orderType;
    private int orderId;
    private int userId;
    private int serviceType;
    /**
     * Amounts are kept as text exactly as given, so any arithmetic or formatting needs parsing by
     * the caller.
     */
    private String totalMoney;
    private String serviceMoney;
    private String travelMoney;
    private String ensure;
    private String explaina;
    /**
     * Validity is kept as a string with no parsing or range check.
     */
    private String validity;
    /**
     * The position text and the longitude/latitude pair are stored as separate strings, and
     * nothing here keeps them consistent with each other.
     */
    private String workerPosition;
    private String workerLongitude;
    private String workerLatitude;

    private String completeRemark;//提交验收申请信息
    private String remarkUrl;//提交验收申请信息

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getRemarkUrl() {
        return remarkUrl;
    }

    public void setRemarkUrl(String remarkUrl) {
        this.remarkUrl = remarkUrl;
    }

    public String getCompleteRemark() {
        return completeRemark;
    }

    public void setCompleteRemark(String completeRemark) {
        this.completeRemark = completeRemark;
    }

    public JzUser getJzUser() {
        return jzUser;
    }

    public void setJzUser(JzUser jzUser) {
        this.jzUser = jzUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getTravelMoney() {
        return travelMoney;
    }

    public void setTravelMoney(String travelMoney) {
        this.travelMoney = travelMoney;
    }

    public String getEnsure() {
        return ensure;
    }

    public void setEnsure(String ensure) {
        this.ensure = ensure;
    }

    public String getExplaina() {
        return explaina;
    }

    public void setExplaina(String explaina) {
        this.explaina = explaina;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getWorkerPosition() {
        return workerPosition;
    }

    public void setWorkerPosition(String workerPosition) {
        this.workerPosition = workerPosition;
    }

    public String getWorkerLongitude() {
        return workerLongitude;
    }

    public void setWorkerLongitude(String workerLongitude) {
        this.workerLongitude = workerLongitude;
    }

    public String getWorkerLatitude() {
        return workerLatitude;
    }

    public void setWorkerLatitude(String workerLatitude) {
        this.workerLatitude = workerLatitude;
    }
}
