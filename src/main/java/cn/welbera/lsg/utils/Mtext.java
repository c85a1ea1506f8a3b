/*
 * Splits a list of PicAndTxtBean into consecutive chunks of targ items, where only the last chunk
 * may be shorter.
 */
package cn.welbera.lsg.utils;

import cn.welbera.lsg.bean.PicAndTxtBean;

import java.util.ArrayList;
import java.util.List;

public class Mtext {


    /**
     * 拆分集合
     *
     * @param targ
     * @param arrayList
     * @return
     */
    public static List<List<PicAndTxtBean>> getList(int targ, ArrayList<PicAndTxtBean> arrayList) {

        // The chunks are subList views of this private copy, so later changes to arrayList don't
        // affect them.
        List<PicAndTxtBean> list = new ArrayList<>();
        List<List<PicAndTxtBean>> pici = new ArrayList<List<PicAndTxtBean>>();

        for (int k = 0; k < arrayList.size(); k++) {
            list.add(arrayList.get(k));
        }


        int size = list.size();
        // targ of 0 throws ArithmeticException here; an empty list has remainder 0, so the loop
        // below never runs and an empty result is returned.
        int remainder = size % targ;
        if (remainder != 0) {//如果不能整除
            // Example: size 5 and targ 2 gives k from 0 to 2, so the chunks are [0,2), [2,4) and
            // then [4,5) from the shorter branch.
            for (int k = 0; k < list.size() / targ + 1; k++) {
                if (targ * k + targ < list.size()) {
                    pici.add(list.subList(k * targ, k * targ + targ));//取子集合
                } else if (targ * k + targ > list.size()) {
                    pici.add(list.subList(k * targ, list.size()));//取子集合
                } else if (list.size() < targ) {
                    pici.add(list.subList(0, list.size()));//取子集合
                }

            }
        } else if (size % targ == 0) {//如果可以整除
            // Example: size 4 and targ 2 gives k of 0 and 1, so the chunks are [0,2) and [2,4).
            for (int k = 0; k < list.size() / targ; k++) {
                if (targ * k + targ <= list.size()) {
                    pici.add(list.subList(k * targ, k * targ + targ));//取子集合
                } else if (targ * k + targ > list.size()) {
                    pici.add(list.subList(k * targ, list.size()));//取子集合
                } else if (list.size() < targ) {
                    pici.add(list.subList(0, list.size()));//取子集合
                }

            }
        }

        return pici;

    }
}
