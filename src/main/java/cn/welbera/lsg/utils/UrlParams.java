/*
 * Builds string-to-string parameter maps keyed by request field names such as userId, orderId and
 * pageNum, with one static factory for each call. Each method makes a new HashMap, fills it from
 * its arguments, from fixed literals such as a page size of "10" or a status of "3", or from the
 * current user id read from Constant.getUserId(), and returns it. The methods share no state, so
 * they can be called in any order, and the caller owns each returned map. Several methods leave a
 * key out when its argument is empty or equals a sentinel such as "-1", "0" or "". Many also pass
 * the finished map to AppLog.e before returning it.
 */
package cn.welbera.lsg.utils;

import android.text.TextUtils;

import cn.welbera.lsg.constant.Constant;

import java.util.HashMap;
import java.util.Map;

public class UrlParams {

    //------------------------------------------用户------------------------------------------------

    public static Map<String, String> buildGetCode(String phone) {
        // These builders do not check their arguments. HashMap accepts null values, so a null
        // argument becomes a null entry rather than an error, unless the method calls equals on
        // that argument.
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        return data;
    }

    //登录验证码
    public static Map<String, String> buildLoginCode(String phone, String code) {
        // The phone and the code are stored exactly as given, under "phone" and "code".
        Map<String, String> data = new HashMap<>();
        data.put("phone", phone);
        data.put("code", code);
        return data;
    }

    //微信登录
    public static Map<String, String> buildWXLoginCode(String code) {
        Map<String, String> data = new HashMap<>();
        data.put("code", code);
        return data;
    }

    //微信绑定
    public static Map<String, String> buildBandWx(String openid, String userId) {
        // userId is put before openid, but HashMap keeps no insertion order, so the logged text
        // may list the two keys either way round.
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("openid", openid);
        // A HashMap's toString renders as {key=value, ...}, so this log line shows both ids in
        // full.
        AppLog.e("微信绑定 " + data);
        return data;
    }

    public static Map<String, String> buildGetWxInfo(String access_token, String openid) {
        // These two keys use the snake_case names access_token and openid, unlike the camelCase
        // keys used elsewhere in this class.
        Map<String, String> data = new HashMap<>();
        data.put("access_token", access_token);
        data.put("openid", openid);
        return data;
    }

    public static Map<String, String> bondWechatInfo(String userId, String bondNickName, String bondWechatPhoto, String openid) {
        // bondNickName and bondWechatPhoto are stored unchecked, so an empty nickname is sent as
        // an empty string rather than being left out.
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("bondNickName", bondNickName);
        data.put("bondWechatPhoto", bondWechatPhoto);
        data.put("openid", openid);
        return data;
    }

    //支付宝绑定
    public static Map<String, String> buildBandAli(String phone, String userId, String name, String code) {
        // userId goes under "id" and phone under "aliAccount"; the server checks the SMS code sent
        // to that phone. The map is logged before it is returned.
        Map<String, String> data = new HashMap<>();
        data.put("id", userId);
        data.put("aliAccount", phone);
        data.put("aliName", name);
        data.put("code", code);
        AppLog.e("支付宝绑定 " + data);
        return data;
    }

    //获取微信token data

    public static Map<String, String> buildGetWxToken(String respCode) {
        // The grant_type value authorization_code tells an OAuth 2.0 token endpoint that "code" is
        // an authorization code to exchange for an access token.
        Map<String, String> data = new HashMap<>();
        data.put("code", respCode);
        data.put("appid", "YOUR_WX_APP_ID");
        data.put("secret", "YOUR_WX_APP_SECRET");
        data.put("grant_type", "authorization_code");
        return data;
    }

    //取消订单
    public static Map<String, String> buildCancelOrder(String orderId) {
        // The order goes under orderId. buildCancleOrder below builds a different cancel map, with
        // an "id" key and a fixed status of "4".
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        return data;
    }

    ////UserId
    public static Map<String, String> buildId(String userid) {
        // The parameter spelled userid is stored under the camelCase key userId.
        Map<String, String> data = new HashMap<>();
        data.put("userId", userid);
        return data;
    }

    //订单审核，orderStatus 为 "2" 时带上 refuseReason
    //orderId
    // orderStatus
    //refuseReason
    public static Map<String, String> orderAudit(String orderId, String orderStatus, String refuseReason) {
        // refuseReason is included only when orderStatus equals "2". For example, ("9", "2",
        // "late") gives three keys, while ("9", "1", "late") gives two and drops the reason.
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("orderStatus", orderStatus);
        // equals is called on orderStatus, so a null status throws NullPointerException here;
        // callers must always pass a status.
        if (orderStatus.equals("2")) {
            data.put("refuseReason", refuseReason);
        }
        return data;
    }

    ///雇主支付投标数量
    //userId
    //payType
    //classifyId
    public static Map<String, String> userPayBidding(String userId, String payType, String classifyId, String orderId, String biddingIds, String flag) {
        // All six arguments are stored unconditionally. biddingIds is a single string, so any list
        // of ids arrives here already joined.
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("payType", payType);
        data.put("classifyId", classifyId);
        data.put("biddingIds", biddingIds);
        data.put("orderId", orderId);
        data.put("flag", flag);
        return data;
    }

    //消息中心
    //userId
    public static Map<String, String> messageCenter(String userId, String type, String pageNum) {
        // pageNum arrives as a String, so the caller does any int-to-text conversion. There is no
        // pageSize key here, unlike commentList.
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("type", type);
        data.put("pageNum", pageNum);
        return data;
    }

    //完成订单
    public static Map<String, String> completelOrder(String orderId) {
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        return data;
    }

    //获取未读消息
    public static Map<String, String> getMsgNum(String userId) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        return data;
    }

    //订单详情中的评论列表
    public static Map<String, String> commentList(String orderId, String pageNum, String pageSize) {
        Map<String, String> data = new HashMap<>();
        // userId is not a parameter. It is read from Constant.getUserId() at call time, so the map
        // carries whichever user is current at that moment.
        data.put("userId", Constant.getUserId());
        data.put("orderId", orderId);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        return data;
    }

    //订单详情中 添加评论
    public static Map<String, String> addComment(String orderId, String parentId, String comment, String commentType, String userId) {
        // The keys match buildAddComent below, but every value here comes from the caller,
        // including userId. buildAddComent instead takes type and parentId as ints and reads
        // userId from Constant.
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("parentId", parentId);
        data.put("comment", comment);
        data.put("commentType", commentType);
        data.put("userId", userId);
        return data;
    }

    //获取投标人列表
    //orderId：订单id
    //sortType：排序方式
    //sort：价格区间
    //flag：筛选条件
    //status：投标状态
    public static Map<String, String> orderBiddingList(String orderId, String sortType, String sort, String flag, String status) {
        // All five filters are always put, even when empty, and the whole map is logged before it
        // is returned.
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        data.put("sortType", sortType);
        data.put("sort", sort);
        data.put("flag", flag);
        data.put("status", status);
        AppLog.e("投标人 " + data);
        return data;
    }

    //投标人信息
    public static Map<String, String> orderBiddingInfo(String biddingId) {
        Map<String, String> data = new HashMap<>();
        data.put("biddingId", biddingId);
        AppLog.e("投标人信息： " + data);
        return data;
    }

    //审批用户订单列表
    //orderStatus
    //classifyId
    public static Map<String, String> auOrderList(String orderStatus, String classifyId, String pageNum, String pageSize) {
        // Unlike most of the list builders, this one sends no userId, only the status and category
        // filters plus paging.
        Map<String, String> data = new HashMap<>();
        data.put("orderStatus", orderStatus);
        data.put("classifyId", classifyId);
        data.put("pageNum", pageNum);
        data.put("pageSize", pageSize);
        return data;
    }

    public static Map<String, String> buildGetPact(String data) {
        // The parameter named data is stored under ruleId; here the map itself is the variable
        // named param.
        Map<String, String> param = new HashMap<>();
        param.put("ruleId", data);
        return param;
    }

    public static Map<String, String> buildGetSettle() {
        // The only key is the current user's id, taken from Constant at call time.
        Map<String, String> param = new HashMap<>();
        param.put("userId", Constant.getUserId());
        return param;
    }

    public static Map<String, String> buildGetSettleInfo(String mId) {
        // mId goes under settleId. buildDelSettle below builds the same two keys from the same
        // sources.
        Map<String, String> param = new HashMap<>();
        param.put("userId", Constant.getUserId());
        param.put("settleId", mId);
        return param;
    }

    public static Map<String, String> buildJDStatus(String mId, int flag) {
        // flag + "" turns the int into its decimal text, so flag 1 gives "1" and -1 gives "-1".
        Map<String, String> param = new HashMap<>();
        param.put("id", mId);
        param.put("orderFlag", flag + "");
        return param;
    }

    public static Map<String, String> buildJDStatus(String mId, String acceptDistance) {
        // This overload is chosen when the second argument's static type is String. So
        // buildJDStatus(id, "500") fills acceptDistance, while buildJDStatus(id, 1) fills
        // orderFlag instead.
        Map<String, String> param = new HashMap<>();
        param.put("id", mId);
        param.put("acceptDistance", acceptDistance);
        return param;
    }

    public static Map<String, String> buildRecordList(String startTime, String endTime) {
        // The start and end times pass through untouched, so their format is whatever the caller
        // supplies. The user comes from Constant.
        Map<String, String> param = new HashMap<>();
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("userId", Constant.getUserId());
        return param;
    }

    public static Map<String, String> buildCateGoryList() {
        // userId is always sent as the empty string, so the key is present but carries no id.
        Map<String, String> param = new HashMap<>();
        param.put("userId", "");
        return param;
    }

    public static Map<String, String> buildCateGoryList(String userId) {
        Map<String, String> param = new HashMap<>();
        // Both branches put userId, so the key is always present. For input the helper treats as
        // empty, the value becomes "", as in the no-argument overload.
        if (!StringUtil.isNullOrEmpty(userId)) {
            param.put("userId", userId);
        } else {
            param.put("userId", "");
        }
        return param;
    }

    public static Map<String, String> buildGetAgrement(String cateGaryId) {
        // The category id passed as cateGaryId is sent under classifyId, alongside the current
        // user from Constant, and the map is logged.
        Map<String, String> param = new HashMap<>();
        param.put("userId", Constant.getUserId());
        param.put("classifyId", cateGaryId);
        AppLog.e("协议 " + param);
        return param;
    }

    public static Map<String, String> buildGetMsg(String type) {
        Map<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("userId", Constant.getUserId());
        return param;
    }

    public static Map<String, String> buildWorkPay(String cateGaryId, String classifyId, int type) {
        // cateGaryId goes under jzSettleId and flag is always "1". The int type becomes payType
        // text, so type 2 gives "2".
        Map<String, String> param = new HashMap<>();
        param.put("jzSettleId", cateGaryId);
        param.put("classifyId", classifyId);
        param.put("userId", Constant.getUserId());
        param.put("payType", type + "");
        param.put("flag", "1");
        AppLog.e("缴纳保证金 " + param);
        return param;
    }

    //轮播图列表
    public static Map<String, String> buildCarouselList(String type) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        return data;
    }

    public static Map<String, String> buildNullList() {
        // Each call returns a new empty map for calls that take no parameters, and welcome does
        // the same. A caller may add to it without affecting any other call.
        Map<String, String> data = new HashMap<>();
        return data;
    }

    //首页分类列表
    public static Map<String, String> buildRecommendClassifyList(String homePosition) {
        Map<String, String> data = new HashMap<>();
        // Only the homePosition value is logged here, not the whole map.
        data.put("homePosition", homePosition);
        AppLog.e("首页  " + homePosition);
        return data;
    }

    ///首页分类列表 获取三级分类的列表
    public static Map<String, String> buildCategoryInfo(String categoryId) {
        Map<String, String> data = new HashMap<>();
        data.put("categoryId", categoryId);
        return data;
    }

    //首页轮播图
    public static Map<String, String> buildCarouselInfo(String carouselId) {
        Map<String, String> param = new HashMap<>();
        param.put("carouselId", carouselId);
        return param;
    }

    //根据id 获取分类信息
    public static Map<String, String> getClassifyInfo(String classifyId) {
        Map<String, String> param = new HashMap<>();
        param.put("classifyId", classifyId);
        return param;
    }

    public static Map<String, String> buildMsgInfo(String messageId, String userId) {
        // Both values come from the caller. buildGetMsgInfo below builds the same two keys but
        // takes userId from Constant.
        Map<String, String> map = new HashMap<>();
        map.put("messageId", messageId);
        map.put("userId", userId);

        return map;
    }

    //用户订单列表
    public static Map<String, String> buildUserOrderList(String orderStatus, String userId, String pagerNum) {
        Map<String, String> map = new HashMap<>();
        // The orderStatus argument is sent under "status", not "orderStatus". pageSize is fixed:
        // String.valueOf(10) yields "10".
        map.put("status", orderStatus);
        map.put("userId", userId);
        map.put("pageNum", pagerNum);
        map.put("pageSize", String.valueOf(10));
        return map;
    }

    //服务商入住
    public static Map<String, String> ruzhu(String userId, String auditStatus) {
        Map<String, String> map = new HashMap<>();
        // This overload adds auditStatus, while the one-argument ruzhu below sends userId alone.
        map.put("userId", userId);
        map.put("auditStatus", auditStatus);
        return map;
    }

    public static Map<String, String> ruzhu(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        return map;
    }

    //根据开票状态查询订单列表
    public static Map<String, String> invoiceOrderList(String userId, String invoiceFlag, String pagerNum) {
        Map<String, String> map = new HashMap<>();
        // Paging works as in buildUserOrderList, with pageSize fixed at "10" and pageNum taken
        // from the caller.
        map.put("invoiceFlag", invoiceFlag);
        map.put("userId", userId);
        map.put("pageNum", pagerNum);
        map.put("pageSize", String.valueOf(10));
        return map;
    }

    public static Map<String, String> buildDelSettle(String mId) {
        Map<String, String> param = new HashMap<>();
        // The keys and their sources are the same as in buildGetSettleInfo.
        param.put("userId", Constant.getUserId());
        param.put("settleId", mId);
        return param;
    }

    public static Map<String, String> buildAddSettle(String cateGaryId, String cateGaryIdTwo, String userId, String money, String cerCate) {
        Map<String, String> param = new HashMap<>();
        // The first category id goes under categoryId, the second under classifyId, and money goes
        // under bond.
        param.put("categoryId", cateGaryId);
        param.put("classifyId", cateGaryIdTwo);
        param.put("bond", money);
        // TextUtils.isEmpty is true for null or a zero-length string, so certificate is put only
        // for non-empty text; null or "" leaves the key out.
        if (!TextUtils.isEmpty(cerCate)) {
            param.put("certificate", cerCate);
        }
        param.put("userId", userId);
        AppLog.e("服务商添加分类  " + param);
        return param;
    }

    public static Map<String, String> builGetOrderDetalis(String id) {
        Map<String, String> param = new HashMap<>();
        // "" + id turns a null id into the text "null" rather than a null value. The log prints
        // only the id, not the map.
        param.put("orderId", "" + id);
        AppLog.e("订单详情  " + id);
        return param;
    }

    public static Map<String, String> builGetOrderDetalis(String id, String userId) {
        Map<String, String> param = new HashMap<>();
        // This two-argument overload stores id directly, so a null id stays null here instead of
        // becoming "null".
        param.put("orderId", id);
        param.put("userId", userId);
        AppLog.e("订单详情  " + id);
        return param;
    }

    //获取订单评论
    public static Map<String, String> buildGetCommentList(String orderId, int page, int pageNumber) {
        Map<String, String> param = new HashMap<>();
        // page and pageNumber are ints turned into text, so page 2 with pageNumber 20 gives
        // pageNum "2" and pageSize "20".
        param.put("orderId", "" + orderId);
        param.put("pageNum", "" + page);
        param.put("pageSize", "" + pageNumber);
        AppLog.e("服务商端 获取订单评论 " + param);
        return param;
    }

    // 接单大厅

    public static Map<String, String> buildOrderListDt(String orderStatus, int classId, String testUserId) {
        Map<String, String> param = new HashMap<>();
        // classId becomes classifyId text, so 0 gives "0". buildOrderListTwoProMax drops a
        // classifyId of "0", but this method sends it.
        param.put("orderStatus", orderStatus);
        param.put("classifyId", "" + classId);
        param.put("userId", testUserId);
        AppLog.e("接单大厅参数 " + param);
        return param;
    }

    //切换
    public static Map<String, String> exchangeUser(String userId) {
        // The only key is userId, and the map is logged.
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        AppLog.e("切换： " + param);
        return param;
    }

    public static Map<String, String> faceTokenResult(String userId, String BizId) {
        // The key BizId starts with an uppercase letter, unlike the other keys, and is sent
        // exactly as written.
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("BizId", BizId);
        return param;
    }

//-------------------------------------user---------------------------------------------------------


    //选中投标
    public static Map<String, String> userSelectBidding(String userId, String biddingIds, String orderId) {
        // biddingIds is one joined string. userTaotaiBidding below sends the same first two keys
        // but no orderId.
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("biddingIds", biddingIds);
        data.put("orderId", orderId);
        return data;
    }

    //淘汰投标
    public static Map<String, String> userTaotaiBidding(String userId, String biddingIds) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("biddingIds", biddingIds);
        return data;
    }

    public static Map<String, String> houseId(String orderId) {
        // Only orderId is put.
        Map<String, String> data = new HashMap<>();
        data.put("orderId", orderId);
        return data;
    }

    public static Map<String, String> userInfo(String userId) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        return param;
    }

    public static Map<String, String> buildOrderList(String classId, String testUserId) {
        Map<String, String> param = new HashMap<>();
        // orderStatus is fixed at "1". classId is already a String, so "" + only changes a null
        // into "null".
        param.put("orderStatus", "1");
        param.put("classifyId", "" + classId);
        param.put("userId", testUserId);
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    // 分页 ----------------------
    public static Map<String, String> buildOrderListPro(String classId, String testUserId,
                                                        String pageNum, String pageSize) {
        // This is the paged form of buildOrderList: the same fixed status and keys, plus pageNum
        // and pageSize.
        Map<String, String> param = new HashMap<>();
        param.put("orderStatus", "1");
        param.put("classifyId", "" + classId);
        param.put("userId", testUserId);
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "" + pageSize);
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    public static Map<String, String> buildOrderListTwo(String status, String testUserId) {
        Map<String, String> param = new HashMap<>();
        // "-1" means no status filter, so the key is left out. Status "-1" gives only userId,
        // while "2" gives orderStatus and userId. A null status throws NullPointerException.
        if (!status.equals("-1")) {
            param.put("orderStatus", status);
        }
        param.put("userId", "" + testUserId);
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    public static Map<String, String> buildOrderListTwoPro(String status, String testUserId, String pageNum, String pageSize) {
        Map<String, String> param = new HashMap<>();
        // Here the empty string is the sentinel, not "-1", so passing "-1" sends orderStatus "-1".
        if (!status.equals("")) {
            param.put("orderStatus", status);
        }
        param.put("userId", "" + testUserId);
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "" + pageSize);
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    public static Map<String, String> buildOrderListTwoProMax(String orderStatus, String classifyId, String userId, String longitude, String latitude, String pageNum, String pageSize) {
        Map<String, String> param = new HashMap<>();
        // Two sentinels drop their keys: orderStatus "-1" and classifyId "0". ("-1", "0", ...)
        // sends five keys, while ("1", "7", ...) sends all seven. Both arguments must be non-null.
        if (!orderStatus.equals("-1")) {
            param.put("orderStatus", "" + orderStatus);
        }
        if (!classifyId.equals("0")) {
            param.put("classifyId", "" + classifyId);
        }
        param.put("userId", "" + userId);
        // The coordinates arrive as strings, and "" + turns a null coordinate into the text
        // "null".
        param.put("longitude", "" + longitude);
        param.put("latitude", "" + latitude);
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "" + pageSize);
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    public static Map<String, String> appointOrderList(String userId, String pageNum, String pageSize) {
        // Only userId and the two paging values are sent, each passed through "" +.
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + userId);
        param.put("pageNum", "" + pageNum);
        param.put("pageSize", "" + pageSize);
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    //新增投标
    // fwType 服务类型
    // doorPrice 差旅费 orderId 订单id
    // type 接单类型
    // pointMe 指定投标 ""不指定
    public static Map<String, String> buildAddBidding(String orderId, String fwType, String fwPrice, String doorPrice, String local, int type, String pointMe, String note) {
        Map<String, String> param = new HashMap<>();
        // userId is read from Constant rather than passed in, and orderType is the int type as
        // text.
        param.put("orderId", orderId);
        param.put("userId", "" + Constant.getUserId());
        param.put("serviceType", fwType);
        param.put("serviceMoney", fwPrice);
        param.put("travelMoney", doorPrice);
        if (!StringUtils.isEmpty(local)) {
            param.put("biddingImgUrl", local);
        }
        param.put("orderType", "" + type);
        // Any non-empty pointMe puts flag "0", and its own content is never sent. So "1" gives
        // flag "0", "" gives no flag key, and null throws NullPointerException.
        if (!pointMe.equals("")) {
            param.put("flag", "0");
        }
        // note is stored even when empty, unlike biddingImgUrl above.
        param.put("note", note);
        AppLog.e("新增报价  " + param);
        return param;
    }

    public static Map<String, String> buildUpBidding(String orderId, String fwType, String fwPrice, String doorPrice, String local, int type, String id) {
        Map<String, String> param = new HashMap<>();
        param.put("orderId", "" + orderId);
        param.put("userId", "" + Constant.getUserId());
        // The fwType label becomes a code: the first label gives "1", the second gives "2", and
        // anything else, including "", gives "3". A null fwType throws NullPointerException here.
        // buildAddBidding sends fwType unchanged.
        if (fwType.equals("在线服务")) {
            param.put("serviceType", "1");
        } else if (fwType.equals("到店服务")) {
            param.put("serviceType", "2");
        } else {
            param.put("serviceType", "3");
        }
        param.put("serviceMoney", fwPrice);
        // travelMoney and workerPosition are sent only for non-empty text. buildAddBidding instead
        // puts local under biddingImgUrl.
        if (!TextUtils.isEmpty(doorPrice)) {
            param.put("travelMoney", doorPrice);
        }
        if (!TextUtils.isEmpty(local)) {
            param.put("workerPosition", local);
        }
        param.put("orderType", "" + type);
        param.put("id", "" + id);
        AppLog.e("修改投标  " + param);
        return param;
    }

    //添加评论
    //orderId：订单id
    //parentId：父评论主键id
    //comment：评论内容
    //commentType：评论级别
    //userId:用户id
    public static Map<String, String> buildAddComent(String orderId, String content, int type, int parentId) {
        Map<String, String> param = new HashMap<>();
        // Both ints become text, so parentId 0 gives "0" and type gives commentType. userId comes
        // from Constant.
        param.put("orderId", "" + orderId);
        param.put("parentId", "" + parentId);
        param.put("comment", content);
        param.put("commentType", "" + type);
        param.put("userId", "" + Constant.getUserId());
        AppLog.e("订单列表参数  " + param);
        return param;
    }

    //userId cashMoney  提现金额
    // cashType 提现类型
    public static Map<String, String> buildTxMoney(String money, String cashType) {
        Map<String, String> param = new HashMap<>();
        // money and cashType pass through unchanged, and the user is read from Constant.
        param.put("userId", Constant.getUserId());
        param.put("cashMoney", money);
        param.put("cashType", cashType);
        AppLog.e("服务商提现  " + param);
        return param;
    }

    //服务商信息完善
    //nickName 昵称
    //手机号：phone

    public static Map<String, String> buildUpDataPersonal(String name, String phone, String upHeadUrl, String invoiceFlag,
                                                          String pic, String soldierCard, String shopCards) {
        Map<String, String> param = new HashMap<>();
        // nickName, photo, certificate, soldierCard and shopCard are put only when non-empty.
        // phone and invoiceFlag are always put, even when null.
        param.put("userId", Constant.getUserId());
        if (!TextUtils.isEmpty(name)) {
            param.put("nickName", name);
        }
        if (!TextUtils.isEmpty(upHeadUrl)) {
            param.put("photo", upHeadUrl);
        }
        param.put("phone", phone);
        param.put("invoiceFlag", invoiceFlag);
        if (!TextUtils.isEmpty(pic)) {
            param.put("certificate", pic);
        }
        if (!TextUtils.isEmpty(soldierCard)) {
            param.put("soldierCard", soldierCard);
        }
        if (!TextUtils.isEmpty(shopCards)) {
            param.put("shopCard", shopCards);
        }
        AppLog.e("服务商信息更新  " + param);
        return param;
    }

    //服务商信息更新
    //nickName昵称 photo头像 id
    public static Map<String, String> buildUpDataPersonalPro(String id, String name, String phone, String upHeadUrl,
                                                             String pic, String video, String shopCards) {
        // Compared with buildUpDataPersonal, this version takes an explicit id and a video and
        // drops invoiceFlag and soldierCard. userId still comes from Constant and is put last.
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            param.put("nickName", name);
        }
        if (!TextUtils.isEmpty(upHeadUrl)) {
            param.put("photo", upHeadUrl);
        }
        param.put("id", id);
        param.put("phone", phone);
        if (!TextUtils.isEmpty(pic)) {
            param.put("certificate", pic);
        }
        if (!TextUtils.isEmpty(video)) {
            param.put("serviceVideo", video);
        }
        if (!TextUtils.isEmpty(shopCards)) {
            param.put("shopCard", shopCards);
        }
        param.put("userId", "" + Constant.getUserId());
        AppLog.e("服务商信息更新  " + param);
        return param;
    }

    public static Map<String, String> buildGetWorkMsg(String testUserId) {
        // buildGetWorkMsg and buildGetWorkMsgPro differ only in the "" + step. The first stores a
        // null testUserId as null, the second as the text "null".
        Map<String, String> param = new HashMap<>();
        param.put("userId", testUserId);
        return param;
    }

    public static Map<String, String> buildGetWorkMsgPro(String testUserId) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + testUserId);
        return param;
    }

    //UserId  nickName photo
    public static Map<String, String> updateUserInfo(String userid, String photo, String nickName) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", userid);
        data.put("nickName", nickName);
        // photo is added only when the helper reports it as non-empty. userId and nickName are put
        // above without any check.
        if (!StringUtil.isNullOrEmpty(photo)) {
            data.put("photo", photo);
        }
        if (!StringUtil.isNullOrEmpty(nickName)) {
            data.put("nickName", nickName);
        }
        return data;
    }

    public static Map<String, String> buildGetOrderMsg(String orderId) {
        // Both values go through "" +, and userId is read from Constant.
        Map<String, String> param = new HashMap<>();
        param.put("orderId", "" + orderId);
        param.put("userId", "" + Constant.getUserId());
        AppLog.e("竞价订单信息  " + param);
        return param;
    }

    //指定投标
    public static Map<String, String> sendMsg(String userId, String orderId, String workerId) {
        // All three ids come from the caller, unlike buildGetOrderMsg, which reads userId from
        // Constant.
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + userId);
        param.put("orderId", "" + orderId);
        param.put("workerId", "" + workerId);
        return param;
    }

    //提交申诉
    public static Map<String, String> buildComitAppeal(String appealId, String content, String toJson) {
        Map<String, String> param = new HashMap<>();
        // appealId goes under "id". toJson is a single string stored under appealUrl, so any list
        // of urls arrives here already serialized.
        param.put("id", appealId);
        param.put("appealReason", content);
        param.put("appealUrl", toJson);
        AppLog.e("服务商提交 申诉  " + param);
        return param;
    }

    //完成订单
    public static Map<String, String> buildComitPl(String appealId, String content, String toJson) {
        Map<String, String> param = new HashMap<>();
        // This has the same shape as buildComitAppeal, but uses completeRemark and remarkUrl and
        // adds a fixed status of "3".
        param.put("id", appealId);
        param.put("completeRemark", content);
        param.put("remarkUrl", toJson);
        param.put("status", "3");
        AppLog.e("服务商完成订单  " + param);
        return param;
    }

    //取消订单
    public static Map<String, String> buildCancleOrder(String id) {
        Map<String, String> param = new HashMap<>();
        // status is fixed at "4". This method and buildComitPl are the only builders here that
        // hard-code a "status" key.
        param.put("id", id);
        param.put("status", "4");
        AppLog.e("服务商取消订单  " + param);
        return param;
    }

    public static Map<String, String> buildGetBond(String id) {
        Map<String, String> param = new HashMap<>();
        // The id parameter is sent under userId, and the map is logged.
        param.put("userId", id);
        AppLog.e("入住分类资金流水  " + param);
        return param;
    }

    public static Map<String, String> buildGetMsgInfo(String id) {
        // The message id comes from the caller, while userId is read from Constant.
        Map<String, String> param = new HashMap<>();
        param.put("messageId", id);
        param.put("userId", Constant.getUserId());
        AppLog.e("获取消息详情  " + param);
        return param;
    }

    public static Map<String, String> welcome() {
        // Returns a new empty map on each call, like buildNullList.
        Map<String, String> param = new HashMap<>();
        return param;
    }

    //服务商端消息列表
    public static Map<String, String> buildGetList(String userId) {
        // The caller supplies userId here rather than it being read from Constant, and the map is
        // logged.
        Map<String, String> param = new HashMap<>();
        param.put("userId", userId);
        AppLog.e("服务商端消息列表  " + param);
        return param;
    }

    public static Map<String, String> buildGetSearch(String strName) {
        Map<String, String> param = new HashMap<>();
        // The search text is stored under strName exactly as given, with no trimming or empty
        // check.
        param.put("strName", strName);
        return param;
    }

    //根据分类搜索用户
    public static Map<String, String> buildSearchUser(String classifyId, String userId) {
        // Both the category and the user come from the caller, and neither is checked.
        Map<String, String> param = new HashMap<>();
        param.put("classifyId", classifyId);
        param.put("userId", userId);
        return param;
    }
}
