/*
 * Maps each UrlType constant to the full request URL the app calls, through the one static method
 * getUrlType. Most endpoints are built by appending a fixed path to the shared static domain,
 * which the method reads on every call, so reassigning domain redirects every later call that
 * relies on it. A few cases return a fixed absolute URL instead and ignore domain completely. No
 * other state is kept and no call order is required: a caller passes one enum constant and gets
 * back one string.
 */
package cn.welbera.lsg.utils;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class UrlUtils {

    /**
     * Scheme, host and port shared by most endpoints. It is public, static and not final, so any
     * code can reassign it. getUrlType reads it at the start of each call, so a change applies to
     * the next call but does not alter strings already returned. Every appended path starts with a
     * slash, so a value ending in a slash would give a double slash, for example
     * host//api/user/appLogin.
     */
    public static String domain = "https://api.service.example:8081";

    /**
     * Keys for the endpoints the client can request. The grouping and order below are for reading
     * only, because getUrlType matches each constant by name in its switch. A new constant added
     * here without a matching case makes getUrlType return domain with no path.
     */
    public enum UrlType {
        /**
         * Login and binding keys. GETWXACCESSTOKEN and GETWXUSERINFO resolve to WeChat's own OAuth
         * host rather than to domain, so they stay the same whatever domain holds.
         */
        PHONEGETCODE,
        APPLOGIN,
        WX_LOGIN,
        GETWXACCESSTOKEN,
        GETWXUSERINFO,
        BOND_PHONE,

        /**
         * Home-screen data keys. WORKCATEGORYLIST resolves to the combined category-and-classify
         * list path, not to the plain category list that CATEGORYLIST uses.
         */
        CAROUSELLIST,
        CATEGORYLIST,
        WORKCATEGORYLIST,
        USERHOMEPAGEORDERLIST,

        // User
        USER_ORDER_OPEN_OR_CLOSE,
        /**
         * User-side order actions. All resolve under /api/order except USER_REMIND_INVOICE, which
         * goes under /api/param. USER_SELECT_WORKER resolves to the same path as USERSELECTBIDDING
         * further down.
         */
        USER_GET_WORKER_BY_STATUS,
        USER_SELECT_WORKER,
        USER_CANCEL_WORKER,
        USER_COMPLETE_WORKER,
        USER_REMIND_INVOICE,
        USER_APPLY_REFUND,
        USER_CANCEL_REFUND,
        USER_EVALUATE_ORDER,
        USER_COMPLAINT_ORDER,
        USER_REFUND_DETAIL,
        USER_COMPLAINT_DETAIL,

        /**
         * ADDORDER resolves under /api/order, while USER_GET_INVOICE_LIST reads receipt info under
         * /api/param.
         */
        ADDORDER,
        USER_GET_INVOICE_LIST, // 获取发票列表,

        // Worker
        WORKER_HALL_LIST,
        /**
         * Worker-side keys, spread across three path groups: /api/order, /api/user and /api/tax
         * (WORKER_APPLY_INVOICE). WORKER_FINISH_ORDER and WORKFINISHBIDDING resolve to the same
         * finishBidding path.
         */
        WORKER_APPOINT_ORDER_LIST,
        EXCHANGE_WORKER_FLAG,
        WORKER_ORDER_INFO,
        WORKER_REFUSE_ORDER,
        WORKER_FINISH_ORDER,
        WORKER_REMIND_ORDER,
        WORKER_APPEAL,
        WORKER_UPDATE_PERSONAL,
        WORKER_UPLOAD_SERVICE_VIDEO,
        WORKER_APPLY_INVOICE,

        // Product
        PRODUCT_INFO,

        // Tax
        TAX_STATUS,
        /**
         * Together with TAX_STATUS above, every tax key resolves under /api/tax.
         */
        TAX_PRICE,
        TAX_PAY,
        TAX_SUBMIT_INFO,
        TAX_ADD_SELF_EMPLOYED_CHECK_ADDRESS,
        TAX_INFO,
        TAX_INVOICE,
        TAX_INVOICE_APPLY, // 发票申请
        TAX_INVOICE_APPLY_AGREE_OR_REFUSE, // 同意或拒绝
        TAX_INVOICE_RECORD, // 开票记录
        TAX_INVOICE_INPUT, // 进项发票
        TAX_INVOICE_INPUT_UPLOAD, // 进项发票上传图片
        TAX_APPLY_RECORD, // 申报记录
        TAX_INVOICE_CANCEL,

        // UserCenter
        USER_INFO,
        /**
         * User-center keys. The wallet and commission keys resolve under /api/wallet,
         * COMMISSION_GET_QRCODE under /api/accounts and COMMISSION_MEMBER under /api/distribution.
         */
        WORKER_INFO,
        ORDER_INFO,
        WALLET_INFO,
        MY_COMMISSION_INFO,
        MY_COMMISSION_DETAIL,
        MY_COMMISSION_TAX,
        MY_COMMISSION_UPLOAD,
        MY_COMMISSION_WITHDRAW,
        CHANGE_PHONE,
        DELETE_ACCOUNT,
        COMMISSION_MEMBER, // 下级成员
        COMMISSION_GET_QRCODE, // 生成微信分销二维码
        ADD_FEEDBACK, // 添加反馈信息


        /**
         * MESSAGECENTER and WORKMSGCENTER both resolve to /api/jzMessage/list, and WORKPACTURL and
         * RULEINFO both resolve to /api/param/ruleInfo. Changing the path for one key of such a
         * pair leaves the other key unchanged.
         */
        WORKERINCOMESTATISTIC,
        MESSAGECENTER,
        WORKPACTURL,

        /**
         * getUrlType has no case for WORKORDERDESTAILS, so this key resolves to domain alone.
         */
        WORKORDERDESTAILS,
        WORKSETTLELIST,
        WORKSETTLEINFO,
        WORKSETTLEJDSTATUS,
        WORKMONRYRECORDLIST,
        WORKCLASSAGREMENTLIST,
        WORKTXMONEYAPPLY,
        WORKDELSETTLECLASS,
        WORKMSGCENTER,
        WORKPAYPRICE,
        WORKADDSELETE,
        WORKCOMMENTLIST,
        WORKORDERLIST,   //工人订单 列表
        WORKSETTLEORDERLIST,  //工人订单 列表
        WORKADDBIDDINGPRICE,  //工人订单 报价 提交
        WORKADDCOMMENT,  //工人订单 评价
        WORKORDERBIDDING,  //工人订单 报价列表 请求
        VIDEOMESSAGE,   //展示视频 的url
        WORKFINISHBIDDING,//确认完成
        EXTENSION,  //工人端 认证 上传资料，服务类型等
        WORKBANDLIST,  //工人端 保险列表
        WORKUPDATAORDER , //修改报价
        WORKERSHOPINFO, //工人 店铺
        ADDWORKERSHOP,  //工人 店铺  添加
        USERSERVICETYPE,  //选择 服务类型
        INVOICEORDERLIST,   //发票 订单 列表
        // -- 分类
        RULEINFO,                    //服务规则
        /**
         * From here to CUSTOMERSERVICEINFO, the classify, carousel, rule and service-info keys
         * resolve under /api/param and the bidding and order keys under /api/order. The exceptions
         * are USERPAYBIDDING (/api/userPay), UNREADMESSAGENUM (/api/jzMessage), and APPLYINVOICE,
         * UPLOADUSERINFO and EXCHANGEUSER (/api/user). COMMENTLIST and ADDCOMMENT share their
         * paths with WORKCOMMENTLIST and WORKADDCOMMENT.
         */
        CAROUSELINFO,                //轮播图
        CATEGORYINFO,                //类目
        RECOMMENDCLASSIFYLIST,       //推荐分类
        CLASSIFYLISTBYCATEGORY,      //分类列表，根据父级分类
        CLASSIFYINFO,                //分类信息
        APPEALBIDDING,               //申诉
        EVALUATEORDER,               //评价订单
        ORDERBIDDINGUSERLIST,        //竞标者列表
        BIDDINGINFO,                 //竞标信息查看
        CANCELORDER,                 //取消订单
        ORDERAUDIT,                  //取消订单审核
        USERPAYBIDDING,              //支付订单
        UPDATEORDER,                 //更新订单
        ORDERBIDDINGLIST,            //竞标列表
        USERORDERLIST,               //订单列表
        UNREADMESSAGENUM,            //未读消息数量
        COMMENTLIST,                 //评论列表
        ADDCOMMENT,                  //添加评论
        APPLYINVOICE,                //开储值发票
        UPLOADUSERINFO,              //更新用户信息
        EXCHANGEUSER,                //切换用户
        CUSTOMERSERVICEINFO,          //客服信息

        /**
         * UPLOAD resolves to /common/upload, the only appended path that does not start with /api.
         */
        UPLOAD,
        JZMESSAGE,
        AUORDERLIST,

        // Update Phone Number
        UPDATAPHONENUM,     //重置手机号
        /**
         * getUrlType has no case for UPDATAPHONENUM on the line above, so that key resolves to
         * domain alone. The face-token keys below resolve under /api/user.
         */
        HOUSEID,
        FACETOKEN,
        FACETOKENRESULT,
        FACETOKENRESULT2,
        CHANGE_WORKER,
        USERSELECTBIDDING,
        SERTAOTAIBIDDING,
        /**
         * AGREEMWNT, like SHWELCOME, resolves to a fixed absolute URL on a separate host, so
         * changing domain does not affect it.
         */
        AGREEMWNT,

        /**
         * COMPLETELORDER resolves under /api/order, and the WeChat binding and classify keys
         * resolve under /api/user.
         */
        COMPLETELORDER,
        BONDWECHATINFO,
        WORKERCLASSIFY,
        WORKERUNSETCLASSIFY,


        SHWELCOME,
        //搜索
        SEARCH,
        /**
         * SEARCH looks up classifies by name. SEARCH_USER lists workers by classify id. Both
         * resolve under /api/param.
         */
        SEARCH_USER,
        //发票
        USER_ADD_INVOICE,
        /**
         * Together with USER_ADD_INVOICE above, the invoice keys resolve to the receipt add,
         * update and delete paths under /api/param.
         */
        USER_UPDATE_INVOICE,
        USER_DELETE_INVOICE,
//        版本更新
        UPDATE_APPLICATION,
        /**
         * UPDATE_APPLICATION resolves to the version check under /api/appVersion, and
         * USER_BILL_RECORD to the bill detail search under /api/order.
         */
        USER_BILL_RECORD,
    }

    /**
     * Builds the result by starting from domain, then in the matching case either appending a path
     * or replacing the whole value with an absolute URL. Each case ends in break, so only one
     * assignment runs. Example: for APPLOGIN the result is domain followed by /api/user/appLogin.
     * A null argument throws NullPointerException at the switch, because a switch on an enum reads
     * the constant's ordinal.
     */
    public static String getUrlType(UrlType urlType){
        // Starting from domain means a constant that matches no case leaves the switch with this
        // value unchanged.
        String urlTypeString = domain;
        // There is no default branch, so constants without a case, such as WORKORDERDESTAILS and
        // UPDATAPHONENUM, fall through to the return with domain unchanged.
        switch (urlType) {
            case PHONEGETCODE:
                urlTypeString = urlTypeString + "/api/param/sendVerifyCode";
                break;
            case APPLOGIN:
                urlTypeString = urlTypeString + "/api/user/appLogin";
                break;
            case WX_LOGIN:
                urlTypeString = urlTypeString + "/api/user/wxLogin";
                break;
            case GETWXACCESSTOKEN:
                // Assigns rather than appends, so this WeChat OAuth token URL is returned whatever
                // domain holds. Pointing domain at another environment leaves this case and
                // GETWXUSERINFO unchanged.
                urlTypeString = "https://api.weixin.qq.com/sns/oauth2/access_token";
                break;
            case GETWXUSERINFO:
                urlTypeString = "https://api.weixin.qq.com/sns/userinfo";
                break;
            case BOND_PHONE:
                urlTypeString = urlTypeString + "/api/user/bondPhoneInfo";
                break;

            case CAROUSELLIST:
                urlTypeString = urlTypeString + "/api/param/carouselList";
                break;
            case CATEGORYLIST:
                urlTypeString = urlTypeString + "/api/param/categoryList";
                break;
            case WORKCATEGORYLIST:
                urlTypeString = urlTypeString + "/api/param/categoryClassifyList";
                break;
            case USER_ORDER_OPEN_OR_CLOSE:
                urlTypeString = urlTypeString + "/api/order/openOrCloseOrder";
                break;
            case ADDORDER:
                urlTypeString = urlTypeString + "/api/order/addOrder";
                break;
            case USER_GET_INVOICE_LIST:
                // Invoice listing reads receipt info under /api/param, not under the /api/order
                // group of the surrounding user cases.
                urlTypeString = urlTypeString + "/api/param/getReceiptInfo";
                break;
            case USER_GET_WORKER_BY_STATUS:
                urlTypeString = urlTypeString + "/api/order/getAllStatusBiddings";
                break;
            case USER_SELECT_WORKER:
                // Same path as the USERSELECTBIDDING case further down. Editing one of the two
                // paths does not change the other.
                urlTypeString = urlTypeString + "/api/order/userSelectBidding";
                break;
            case USER_CANCEL_WORKER:
                urlTypeString = urlTypeString + "/api/order/cancelBidding";
                break;
            case USER_COMPLETE_WORKER:
                urlTypeString = urlTypeString + "/api/order/completeBidding";
                break;
            case USER_REMIND_INVOICE:
                urlTypeString = urlTypeString + "/api/param/remindInvoice";
                break;
            case USER_APPLY_REFUND:
                urlTypeString = urlTypeString + "/api/order/applyForRefund";
                break;
            case USER_CANCEL_REFUND:
                urlTypeString = urlTypeString + "/api/order/cancelRefund";
                break;
            case USER_EVALUATE_ORDER:
                urlTypeString = urlTypeString + "/api/order/evaluateBidding";
                break;
            case USER_COMPLAINT_ORDER:
                urlTypeString = urlTypeString + "/api/order/complaintBidding";
                break;
            case USER_REFUND_DETAIL:
                urlTypeString = urlTypeString + "/api/order/refundDetail";
                break;
            case USER_COMPLAINT_DETAIL:
                urlTypeString = urlTypeString + "/api/order/complaintDetail";
                break;

            case WORKER_HALL_LIST:
                urlTypeString = urlTypeString + "/api/order/hallList";
                break;
            case WORKER_APPOINT_ORDER_LIST:
                urlTypeString = urlTypeString + "/api/order/appointOrderList";
                break;
            case EXCHANGE_WORKER_FLAG:
                urlTypeString = urlTypeString + "/api/user/changeWorkFlag";
                break;
            case WORKER_ORDER_INFO:
                urlTypeString = urlTypeString + "/api/order/workOrderInfo";
                break;
            case WORKER_REFUSE_ORDER:
                urlTypeString = urlTypeString + "/api/order/workerRefuse";
                break;
            case WORKER_FINISH_ORDER:
                // Same finishBidding path as the WORKFINISHBIDDING case, so the two keys reach the
                // same endpoint.
                urlTypeString = urlTypeString + "/api/order/finishBidding";
                break;
            case WORKER_REMIND_ORDER:
                urlTypeString = urlTypeString + "/api/user/remindUser";
                break;
            case WORKER_APPEAL:
                urlTypeString = urlTypeString + "/api/order/workerAppeal";
                break;
            case WORKER_UPDATE_PERSONAL:
                urlTypeString = urlTypeString + "/api/user/updateUserInfo";
                break;
            case WORKER_UPLOAD_SERVICE_VIDEO:
                urlTypeString = urlTypeString + "/api/user/uploadServiceVideo";
                break;
            case WORKER_APPLY_INVOICE:
                // This worker key resolves under /api/tax rather than the /api/order or /api/user
                // groups of the cases around it.
                urlTypeString = urlTypeString + "/api/tax/workerApplyForInvoice";
                break;

            case PRODUCT_INFO:
                urlTypeString = urlTypeString + "/api/user/getProductInfo";
                break;

            case TAX_STATUS:
                urlTypeString = urlTypeString + "/api/tax/csRemind";
                break;
            case TAX_PRICE:
                urlTypeString = urlTypeString + "/api/tax/getCsPrice";
                break;
            case TAX_PAY:
                urlTypeString = urlTypeString + "/api/tax/insertTaxService";
                break;
            case TAX_SUBMIT_INFO:
                urlTypeString = urlTypeString + "/api/tax/submitMeans";
                break;
            case TAX_ADD_SELF_EMPLOYED_CHECK_ADDRESS:
                urlTypeString = urlTypeString + "/api/tax/checkRegisterInfo";
                break;
            case TAX_INFO:
                urlTypeString = urlTypeString + "/api/tax/getTaxpayerInfo";
                break;
            case TAX_INVOICE:
                urlTypeString = urlTypeString + "/api/tax/applyForInvoice";
                break;
            case TAX_INVOICE_APPLY:
                urlTypeString = urlTypeString + "/api/tax/getWaitInvoice";
                break;
            case TAX_INVOICE_APPLY_AGREE_OR_REFUSE:
                urlTypeString = urlTypeString + "/api/tax/agreeOrRefuseInvoice";
                break;
            case TAX_INVOICE_RECORD:
                urlTypeString = urlTypeString + "/api/tax/getOpenInvoiceLog";
                break;
            case TAX_INVOICE_INPUT:
                urlTypeString = urlTypeString + "/api/tax/getCostInvoice";
                break;
            case TAX_INVOICE_INPUT_UPLOAD:
                urlTypeString = urlTypeString + "/api/tax/uploadInvoice";
                break;
            case TAX_APPLY_RECORD:
                urlTypeString = urlTypeString + "/api/tax/getShenBao";
                break;
            case TAX_INVOICE_CANCEL:
                urlTypeString = urlTypeString + "/api/tax/cancelEntrust";
                break;

            case USER_INFO:
                urlTypeString = urlTypeString + "/api/user/userInfo";
                break;
            case WORKER_INFO:
                urlTypeString = urlTypeString + "/api/user/workerInfo";
                break;
            case ORDER_INFO:
                urlTypeString = urlTypeString + "/api/order/orderInfo";
                break;
            case WALLET_INFO:
                // The wallet and commission cases that follow all resolve under /api/wallet, so a
                // change to that path group touches five cases here.
                urlTypeString = urlTypeString + "/api/wallet/myWallet";
                break;
            case MY_COMMISSION_INFO:
                urlTypeString = urlTypeString + "/api/wallet/myAward";
                break;
            case MY_COMMISSION_DETAIL:
                urlTypeString = urlTypeString + "/api/wallet/searchAwardDetail";
                break;
            case MY_COMMISSION_TAX:
                urlTypeString = urlTypeString + "/api/wallet/countTransferFee";
                break;
            case MY_COMMISSION_UPLOAD:
                urlTypeString = urlTypeString + "/api/wallet/uploadInvoiceCashOut";
                break;
            case MY_COMMISSION_WITHDRAW:
                urlTypeString = urlTypeString + "/api/wallet/awardCashOut";
                break;
            case CHANGE_PHONE:
                urlTypeString = urlTypeString + "/api/user/editPhone";
                break;
            case DELETE_ACCOUNT:
                urlTypeString = urlTypeString + "/api/user/delUser";
                break;
            case COMMISSION_GET_QRCODE:
                // The only case that builds a path under /api/accounts.
                urlTypeString = urlTypeString + "/api/accounts/getMpShareCode";
                break;
            case COMMISSION_MEMBER:
                urlTypeString = urlTypeString + "/api/distribution/getMyMember";
                break;
            case ADD_FEEDBACK:
                urlTypeString = urlTypeString + "/api/param/addFeedBack";
                break;
            case WORKADDSELETE:
                urlTypeString = urlTypeString + "/api/user/addJzSettle";
                break;
            case COMPLETELORDER:
                urlTypeString = urlTypeString + "/api/order/completelOrder";
                break;
            case BONDWECHATINFO:
                urlTypeString = urlTypeString + "/api/user/bondWechatInfo";
                break;
            case WORKERCLASSIFY:
                urlTypeString = urlTypeString + "/api/user/workerClassify";
                break;
            case WORKERUNSETCLASSIFY:
                urlTypeString = urlTypeString + "/api/user/workerUnSetClassify";
                break;
            case SHWELCOME:
                // Replaces the value with a fixed absolute URL that uses plain http on its own
                // host and port, so reassigning domain does not affect this case or AGREEMWNT.
                urlTypeString = "http://203.0.113.10:8080/SH/api/shWelcome/list";
                break;
            case AGREEMWNT:
                urlTypeString = "http://203.0.113.10:8080/SH/api/shAgreement/list";
                break;
            case USERSELECTBIDDING:
                urlTypeString = urlTypeString + "/api/order/userSelectBidding";
                break;
            case SERTAOTAIBIDDING:
                urlTypeString = urlTypeString + "/api/order/userTaotaiBidding";
                break;
            case HOUSEID:
                urlTypeString = urlTypeString + "/api/user/houseId";
                break;
            case FACETOKEN:
                urlTypeString = urlTypeString + "/api/user/faceToken";
                break;
            case FACETOKENRESULT:
                urlTypeString = urlTypeString + "/api/user/faceTokenResult";
                break;
            case FACETOKENRESULT2:
                urlTypeString = urlTypeString + "/api/user/faceTokenResult2";
                break;
            case CHANGE_WORKER:
                urlTypeString = urlTypeString + "/api/user/changeWorker";
                break;
            case UPLOAD:
                // Unlike every other appended path, this one does not start with /api.
                urlTypeString = urlTypeString + "/common/upload";
                break;
            case JZMESSAGE:
                urlTypeString = urlTypeString + "/api/jzMessage/info";
                break;
            case AUORDERLIST:
                urlTypeString = urlTypeString +   "/api/order/auOrderList";
                break;
            case WORKERINCOMESTATISTIC:
                urlTypeString =  urlTypeString + "/api/order/generalIncome";
                break;
            case WORKFINISHBIDDING:
                urlTypeString =  urlTypeString + "/api/order/finishBidding";
                break;
            case EXTENSION:
                urlTypeString =   urlTypeString + "/api/param/extension";
                break;
            case WORKORDERBIDDING:
                urlTypeString = urlTypeString + "/api/order/workBiddingInfo";
                break;
            case VIDEOMESSAGE:
                urlTypeString = urlTypeString + "/api/user/videoMessage";
                break;
            case MESSAGECENTER:
                // Same path as WORKMSGCENTER further down.
                urlTypeString =  urlTypeString + "/api/jzMessage/list";
                break;
            case WORKBANDLIST:
                urlTypeString =  urlTypeString + "/api/user/workBrondList";
                break;
            case WORKADDCOMMENT:
                // Same path as the ADDCOMMENT case further down.
                urlTypeString =  urlTypeString + "/api/order/addComment";
                break;
            case WORKPACTURL:
                // Same path as the RULEINFO case further down.
                urlTypeString =  urlTypeString + "/api/param/ruleInfo";
                break;
            case WORKORDERLIST:
                urlTypeString =  urlTypeString + "/api/order/workOrderList";
                break;
            case WORKADDBIDDINGPRICE:
                urlTypeString =  urlTypeString + "/api/order/addBidding";
                break;
            case WORKSETTLEORDERLIST:
                urlTypeString = urlTypeString + "/api/order/workSettleOrderList";
                break;
            case WORKSETTLELIST:
                urlTypeString =  urlTypeString + "/api/user/jzSettleList";
                break;
            case WORKSETTLEINFO:
                urlTypeString =  urlTypeString + "/api/settle/settleInfo";
                break;
            case WORKCOMMENTLIST:
                // Same path as the COMMENTLIST case further down.
                urlTypeString =  urlTypeString + "/api/order/commentList";
                break;
            case WORKSETTLEJDSTATUS:
                urlTypeString =  urlTypeString + "/api/user/updateJzSettle";
                break;
            case WORKMONRYRECORDLIST:
                urlTypeString =  urlTypeString + "/api/user/userMoneyRecordList";
                break;
            case WORKCLASSAGREMENTLIST:
                urlTypeString =  urlTypeString + "/api/param/classifyAgreementList";
                break;
            case WORKTXMONEYAPPLY:
                urlTypeString =  urlTypeString + "/api/cashOut/userCashOut";
                break;
            case WORKDELSETTLECLASS:
                urlTypeString =  urlTypeString + "/api/settle/quitSettle";
                break;
            case WORKMSGCENTER:
                urlTypeString =  urlTypeString + "/api/jzMessage/list";
                break;
            case WORKPAYPRICE:
                urlTypeString =  urlTypeString + "/api/cashOut/pay";
                break;
            case RULEINFO:
                urlTypeString =  urlTypeString + "/api/param/ruleInfo";
                break;
            case CAROUSELINFO:
                urlTypeString =  urlTypeString + "/api/param/carouselInfo";
                break;
            case CATEGORYINFO:
                urlTypeString =  urlTypeString + "/api/param/categoryInfo";
                break;
            case RECOMMENDCLASSIFYLIST:
                urlTypeString =  urlTypeString + "/api/param/recommendClassifyList";
                break;
            case CLASSIFYLISTBYCATEGORY:
                urlTypeString =  urlTypeString + "/api/param/classifyListByCategory";
                break;

            case CLASSIFYINFO:
                urlTypeString =  urlTypeString + "/api/param/classifyInfo";
                break;

            case UPLOADUSERINFO:
                urlTypeString =  urlTypeString + "/api/user/uploadUserInfo";
                break;

            case EXCHANGEUSER:
                urlTypeString =  urlTypeString + "/api/user/exchangeUser";
                break;


            case CUSTOMERSERVICEINFO:
                urlTypeString =  urlTypeString + "/api/param/customerServiceInfo";
                break;
            case APPEALBIDDING:
                urlTypeString =  urlTypeString + "/api/order/appealBidding";
                break;
            case EVALUATEORDER:
                urlTypeString =  urlTypeString + "/api/order/evaluateOrder";
                break;
            case ORDERBIDDINGUSERLIST:
                urlTypeString = urlTypeString + "/api/order/orderBiddingUserList";
                break;
            case BIDDINGINFO:
                urlTypeString = urlTypeString + "/api/order/biddingInfo";
                break;
            case CANCELORDER:
                urlTypeString = urlTypeString + "/api/order/cancelOrder";
                break;
            case ORDERAUDIT:
                urlTypeString = urlTypeString + "/api/order/orderAudit";
                break;
            case USERPAYBIDDING:
                // The only case that builds a path under /api/userPay.
                urlTypeString = urlTypeString + "/api/userPay/userPayBidding";
                break;
            case UPDATEORDER:
                urlTypeString = urlTypeString + "/api/order/updateOrder";
                break;
            case ORDERBIDDINGLIST:
                urlTypeString = urlTypeString + "/api/order/orderBiddingList";
                break;
            case USERORDERLIST:
                urlTypeString = urlTypeString + "/api/order/userOrderList";
                break;
            case USERHOMEPAGEORDERLIST:
                urlTypeString = urlTypeString + "/api/order/userHomepageOrderList";
                break;
            case UNREADMESSAGENUM:
                // Unread-count lookup that shares the /api/jzMessage group with MESSAGECENTER and
                // JZMESSAGE.
                urlTypeString = urlTypeString + "/api/jzMessage/unReadMessageNum";
                break;
            case COMMENTLIST:
                urlTypeString = urlTypeString + "/api/order/commentList";
                break;
            case ADDCOMMENT:
                urlTypeString = urlTypeString + "/api/order/addComment";
                break;
            case APPLYINVOICE:
                urlTypeString = urlTypeString + "/api/user/applyInvoice";
                break;
            case WORKUPDATAORDER:
                urlTypeString = urlTypeString + "/api/order/updateBidding";
                break;
            case WORKERSHOPINFO:
                urlTypeString = urlTypeString + "/api/user/workerShopInfo";
                break;
            case ADDWORKERSHOP:
                urlTypeString = urlTypeString + "/api/user/addWorkerShop";
                break;
            case USERSERVICETYPE:
                urlTypeString = urlTypeString + "/api/user/userServiceType";
                break;
            case INVOICEORDERLIST:
                urlTypeString = urlTypeString + "/api/order/invoiceOrderList";
                break;
            case SEARCH:
                urlTypeString = urlTypeString + "/api/param/classifyListByName";
                break;
            case SEARCH_USER:
                urlTypeString = urlTypeString + "/api/param/workerListByClassifyId";
                break;
        // 发票
            case USER_ADD_INVOICE:
                urlTypeString = urlTypeString + "/api/param/addReceipt";
                break;
        // 发票
            case USER_UPDATE_INVOICE:
                urlTypeString = urlTypeString + "/api/param/UpdateReceipt";
                break;
        // 发票
            case USER_DELETE_INVOICE:
                urlTypeString = urlTypeString + "/api/param/delReceipt";
                break;
            case UPDATE_APPLICATION:
                // The version check resolves under /api/appVersion, which no other case uses.
                urlTypeString = urlTypeString + "/api/appVersion/checkUserVersion";
                break;
            case USER_BILL_RECORD:
                urlTypeString =  urlTypeString + "/api/order/searchBillDetail";
                break;
        }

        // Never returns null while domain is non-null. If domain were set to null, appending cases
        // would return the text null followed by their path, because Java string concatenation
        // turns a null reference into null. Cases without a match would return null itself, while
        // the absolute-URL cases are not affected.
        return urlTypeString;


    }
}
