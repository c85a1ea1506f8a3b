/*
 * Holds values shared across the app in static fields: string keys that tag data passed between
 * screens or saved locally, category names for uploaded files, an HTML style block, and a helper
 * that reads the current user id from the local LitePal database. Most fields are compile-time
 * constants. The two coordinates and the two key strings near the end are plain mutable statics,
 * so any class can overwrite them and every reader sees the last value written.
 */
package cn.welbera.lsg.constant;

import cn.welbera.lsg.database.model.User;

import org.litepal.LitePal;

public class Constant {
    /**
     * Starts at 0 and keeps whatever was last assigned. Being non-final and static, it is shared
     * by every class in the process.
     */
    public static  double LONGITUDE_J=0;//经度
    public static  double LATITUDE_W=0;////纬度

    public static  final int VIDEOAPPID=0;

    public static  final String VIDEOS="YOUR_VIDEO_SECRET_KEY";

    public static  final String testurl="https://www.baidu.com/";
    public static  final String VIDEO="http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";

    public static  final String USER_ID="id";
    public static  final String USER_TOKEN="token";
    public static  final String USER_PERSONAL_MSG="user_personal_msg";//个人信息
    public static  final String WORK_USER_INFO="work_user_info";//个人信息
    public static  final String ISNEEDNET="isneednet";//是否需要打开webview
    public static  final String ISURL="isurl";//是否需要打开webview改为是 URL
    public static  final String WEBVIEWTITLE="webviewtitle";//webview标题
    public static  final String WEBVIEWTYPE="webviewtype";//webview类型
    public static  final String WEBVIEWNETTYPE="webviewnettype";
    public static  final String MESSAGECENTERTYPE="messagecentertype";//消息中心类型
    public static  final int WEBVIEWTYPEValue=-1;//新打开页面
    public static  final String FIRST="first";
    public static  final String WITHDRAW_FROM="withdraw_from";//提现的来源  服务商的提现还是管理员的提现

    public static  final String ORDERDETAIL_FROM_USER="orderdetail_from_user";//订单详情  用户身份
    public static  final String ORDER_STATUS="order_status";
    public static  final String LAST_FLAG="lastFlag";
    public static  final String USER_FLAG="userFlag";
    public static  final String LINETAG="linetag";


    public static  final String BUGLY_APPID="YOUR_BUGLY_APP_ID";

    /**
     * Upload category names. Other code reads the string value, not the field name, so a field can
     * be renamed freely, but editing a value changes the category text that readers receive.
     */
    public static final String FileType_Licence="licence";//营业执照
    public static final String FileType_WorkerReceiveOrder="workerReceiveOrder";//工人接单
    public static final String FileType_PostTask="postTask";//发布任务
    
    public static final String FileType_Head="head";//头像
    public static final String FileType_Soldier="soldier";//军人证件
    public static final String FileType_Self_Employed_Certificate="selfEmployedCertificate";//个体户证件
    public static final String FileType_Withdraw_Invoice="withdrawInvoice";//提现发票
    public static final String FileType_Input_Invoice="inputInvoice";//进项发票
    public static final String FileType_Tax_Register="taxRegister";//税务登记
    public static final String FileType_Complaint="complaint";//投诉
    public static final String FileType_Audio="audio";//音频    
    public static final String FileType_Refund="refund";//退款    
    public static final String FileType_Evaluate="evaluate";//评价
    public static final String FileType_SkillCertificate="skillCertificate";//技能证书    
    public static final String FileType_ServiceVideo="serviceVideo";//服务视频 
    public static final String FileType_StoreService="storeService";//门店服务

    /**
     * Prepended to HTML content. It zeroes body padding and margin, sets a 15px base font, and
     * limits images to 100% width with auto height so wide pictures scale down to fit.
     */
    public static  final String CSSSTYLE="<style> body {padding: 0;margin: 0;font-size:15px;} p {color:#333333;} a {color:#333333;} img {max-width:100%; height:auto;}</style>";

    public static final String TYPE="type";
    public static final String TYPESTR="typestr";

    public static final String WORKERID="workerid";

    public static final String ORDERDETAIL="orderdetail";
    public static final String ORDERDCHANGE="orderdchange";
    public static final String ORDERLIST="orderlist";
    public static final String HOMEICONDATA="homeicondata";
    public static final String BANNER="banner";
    public static final String PHONENUM="phoneNum";
    /**
     * Unlike the keys around it, this is not final, so it can be reassigned at runtime, and later
     * reads see the new key.
     */
    public static  String OPEN_VOICE_NOTICE="isOpenVoiceNotice";
    public static  String USER_SEARCH_HISTORY="searchHistory";

    public static final String callId="120";
    public static final String calledId="110";


    /**
     * Returns the stored user's id, or an empty string when there is none. Examples: no row
     * returns "", a row whose userId is null or "" returns "", and a row holding "42" returns
     * "42".
     */
    public static String getUserId(){
        // Only the row with primary key 1 is consulted; any other User rows are ignored.
        User user = LitePal.find(User.class, 1);
        // The null checks come before equals, so a missing row or a missing id falls through to
        // the empty string instead of throwing.
        if (user != null&&user.getUserId()!=null&&!user.getUserId().equals("")) {
            return user.getUserId();
        }
        // Callers get "" rather than null, so they can test the result with isEmpty().
        return "";
    }

    public static final String URLORDATA="urlordata";
    public static final String PICSTR="https://upload-images.jianshu.io/upload_images/5809200-736bc3917fe92142.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240";


    //微信
    public static final String WX_APPID="YOUR_WX_APP_ID";
    public static final String WX_APPID_SECRET="YOUR_WX_APP_SECRET";
    public static final String WX_APP_ID="YOUR_WX_APP_ID";
    public static final String WX_APP_SCERT="YOUR_WX_APP_SECRET";
    public static final String FROM="wechatlogin";
}
