/*
 * Binds a list of follow-up entries, each showing an upper message and, for some types, a lower
 * reply, where each message is either text or an audio clip. The item's getType() value picks one
 * of six layouts through the multi-type delegate, and convert fills the views of that layout.
 * Every audio view goes through setAudioPlaybackView, which keeps adapter-wide state (the active
 * row's layout position and its icon animation) shared by all rows, so starting one clip rewinds
 * another's icon. Clicks play the bean's upper or lower local file through the shared
 * AudioPlaybackManager, and onDestroy releases that manager and stops the animation.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.audiorecord.AudioPlaybackManager;
import cn.welbera.lsg.audiorecord.AudioPlaybackView;
import cn.welbera.lsg.bean.FollowUpBean;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

public class FollowUpAdapter extends BaseQuickAdapter<FollowUpBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Layout position of the row whose clip is active, -1 when none; set on click and reset on
     * completion or when the chosen file path is empty.
     */
    private int mAudioPlayPosition = -1;
    /**
     * Icon animation of the active clip, shared by all rows so that any click or playback callback
     * can stop it.
     */
    private AnimationDrawable mAnimationDrawable = null;
    private AudioPlaybackManager mAudioPlaybackManager;
    /**
     * Copy of the clicked row's layout position, assigned just before mAudioPlayPosition.
     */
    private int mCommentPosition = 0;
    public FollowUpAdapter(Context context, ArrayList<FollowUpBean> data) {
        super(data);
        // Fetched once here; onDestroy sets it to null and the click handler fetches it again when
        // it finds null.
        mAudioPlaybackManager = AudioPlaybackManager.getInstance(context);
        mContext = context;
        // Each bean's getType() value is used directly as the view type, so it has to equal one of
        // the TYPE_ constants registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<FollowUpBean>() {
            @Override
            protected int getItemType(FollowUpBean type) {
                return type.getType();
            }
        });
        // Each type id maps to one layout; convert relies on that layout holding the view ids it
        // looks up for the type.
        getMultiTypeDelegate()
                .registerItemType(TYPE_ONE,R.layout.item_zw_one)
                .registerItemType(TYPE_TWO,R.layout.item_zw_two)
                .registerItemType(TYPE_THREE,R.layout.item_zw_three)
                .registerItemType(TYPE_FOUR,R.layout.item_zw_four)
                .registerItemType(TYPE_FIVE,R.layout.item_zw_five)
                .registerItemType(TYPE_SIX,R.layout.item_zw_six)
        ;
    }
    /**
     * The ids are not consecutive (0, 2, 4, 5, 6, 7); convert compares them with getType()
     * directly.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 4;
    private static final int TYPE_FOUR = 5;
    private static final int TYPE_FIVE = 6;
    private static final int TYPE_SIX = 7;
    @Override
    protected void convert(BaseViewHolder holder, FollowUpBean txtUpDownBean) {
        int type = txtUpDownBean.getType();
        // Type ONE is upper text only, TWO upper audio only, THREE upper and lower text, FOUR
        // upper text with lower audio, FIVE upper audio with lower text, SIX audio for both; a
        // type with no case leaves the recycled views unchanged.
        switch (type){
            case TYPE_ONE:
                RoundedImageView upPic = holder.getView(R.id.upPicStr);
                String upPicStr = txtUpDownBean.getUpPicStr();
                // Each empty field is cleared, so a recycled view shows nothing from before.
                if(!StringUtil.isNullOrEmpty(upPicStr)){
                    GlideUtils.glideNetHeard(upPicStr,upPic);
                }else{
                    upPic.setImageDrawable(null);
                }
                TextView tvUpName = holder.getView(R.id.upName);
                String upName = txtUpDownBean.getUpName();
                if(!StringUtil.isNullOrEmpty(upName)){
                    tvUpName.setText(upName);
                }else{
                    tvUpName.setText("");
                }
                TextView tvUpInner = holder.getView(R.id.upInner);
                String upInner = txtUpDownBean.getUpInner();
                if(!StringUtil.isNullOrEmpty(upInner)){
                    tvUpInner.setText(upInner);
                }else{
                    tvUpInner.setText("");
                }
                break;
            case TYPE_TWO:
                RoundedImageView upPic2 = holder.getView(R.id.upPicStr);
                String upPicStr2 = txtUpDownBean.getUpPicStr();
                if(!StringUtil.isNullOrEmpty(upPicStr2)){
                    GlideUtils.glideNetHeard(upPicStr2,upPic2);
                }else{
                    upPic2.setImageDrawable(null);
                }
                TextView tvUpName2 = holder.getView(R.id.upName);
                String upName2 = txtUpDownBean.getUpName();
                if(!StringUtil.isNullOrEmpty(upName2)){
                    tvUpName2.setText(upName2);
                }else{
                    tvUpName2.setText("");
                }
                AudioPlaybackView audioUp = holder.getView(R.id.audioplaybackview_item_two);
                String upInner2 = txtUpDownBean.getUpInner();
                if(!StringUtil.isNullOrEmpty(upInner2)){
                    // The URL is set only when present; an empty value leaves the view with
                    // whatever URL it had.
                    audioUp.setUrl(upInner2);
                }
                // The item's type is passed as the position argument, which setAudioPlaybackView
                // compares on bind with the stored layout position.
                setAudioPlaybackView(audioUp,holder,txtUpDownBean.getType(),txtUpDownBean);
                break;
            case TYPE_THREE:
                RoundedImageView upPic3 = holder.getView(R.id.upPicStr);
                String upPicStr3 = txtUpDownBean.getUpPicStr();
                if(!StringUtil.isNullOrEmpty(upPicStr3)){
                    GlideUtils.glideNetHeard(upPicStr3,upPic3);
                }else{
                    upPic3.setImageDrawable(null);
                }
                TextView tvUpName3 = holder.getView(R.id.upName);
                String upName3 = txtUpDownBean.getUpName();
                if(!StringUtil.isNullOrEmpty(upName3)){
                    tvUpName3.setText(upName3);
                }else{
                    tvUpName3.setText("");
                }
                TextView tvUpInner3 = holder.getView(R.id.upInner);
                String upInner3 = txtUpDownBean.getUpInner();
                if(!StringUtil.isNullOrEmpty(upInner3)){
                    tvUpInner3.setText(upInner3);
                }else{
                    tvUpInner3.setText("");
                }
                // The lower reply is bound with the same clear-when-empty pattern as the upper
                // message.
                RoundedImageView downPic = holder.getView(R.id.downPicStr);
                String downPicStr = txtUpDownBean.getDownPicStr();
                if(!StringUtil.isNullOrEmpty(downPicStr)){
                    GlideUtils.glideNetHeard(downPicStr,downPic);
                }else{
                    downPic.setImageDrawable(null);
                }
                TextView tvDownName = holder.getView(R.id.downName);
                String downName = txtUpDownBean.getDownName();
                if(!StringUtil.isNullOrEmpty(downName)){
                    tvDownName.setText(downName);
                }else{
                    tvDownName.setText("");
                }
                TextView tvDownInner = holder.getView(R.id.downInner);
                String downInner = txtUpDownBean.getDownInner();
                if(!StringUtil.isNullOrEmpty(downInner)){
                    tvDownInner.setText(downInner);
                }else{
                    tvDownInner.setText("");
                }
                break;
            case TYPE_FOUR:
                RoundedImageView upPic4 = holder.getView(R.id.upPicStr);
                String upPicStr4 = txtUpDownBean.getUpPicStr();
                if(!StringUtil.isNullOrEmpty(upPicStr4)){
                    GlideUtils.glideNetHeard(upPicStr4,upPic4);
                }else{
                    upPic4.setImageDrawable(null);
                }
                TextView tvUpName4 = holder.getView(R.id.upName);
                String upName4 = txtUpDownBean.getUpName();
                if(!StringUtil.isNullOrEmpty(upName4)){
                    tvUpName4.setText(upName4);
                }else{
                    tvUpName4.setText("");
                }
                TextView tvUpInner4 = holder.getView(R.id.upInner);
                String upInner4 = txtUpDownBean.getUpInner();
                if(!StringUtil.isNullOrEmpty(upInner4)){
                    tvUpInner4.setText(upInner4);
                }else{
                    tvUpInner4.setText("");
                }
                RoundedImageView downPic4 = holder.getView(R.id.downPicStr);
                String downPicStr4 = txtUpDownBean.getDownPicStr();
                if(!StringUtil.isNullOrEmpty(downPicStr4)){
                    GlideUtils.glideNetHeard(downPicStr4,downPic4);
                }else{
                    downPic4.setImageDrawable(null);
                }
                TextView tvDownName4 = holder.getView(R.id.downName);
                String downName4 = txtUpDownBean.getDownName();
                if(!StringUtil.isNullOrEmpty(downName4)){
                    tvDownName4.setText(downName4);
                }else{
                    tvDownName4.setText("");
                }
                String downInner4 = txtUpDownBean.getDownInner();
                // This lower audio view has id audioplaybackview_item_four, which makes a click on
                // it play getDownFile().
                AudioPlaybackView audioDowm = holder.getView(R.id.audioplaybackview_item_four);
                if(!StringUtil.isNullOrEmpty(downInner4)){
                    audioDowm.setUrl(downInner4);
                }
                setAudioPlaybackView(audioDowm,holder,txtUpDownBean.getType(),txtUpDownBean);
                break;
            case TYPE_FIVE:
                RoundedImageView upPic5 = holder.getView(R.id.upPicStr);
                String upPicStr5 = txtUpDownBean.getUpPicStr();
                if(!StringUtil.isNullOrEmpty(upPicStr5)){
                    GlideUtils.glideNetHeard(upPicStr5,upPic5);
                }else{
                    upPic5.setImageDrawable(null);
                }
                TextView tvUpName5 = holder.getView(R.id.upName);
                String upName5 = txtUpDownBean.getUpName();
                if(!StringUtil.isNullOrEmpty(upName5)){
                    tvUpName5.setText(upName5);
                }else{
                    tvUpName5.setText("");
                }
                // The upper audio view has a different id, so the click handler's id test plays
                // getUpFile() for it.
                AudioPlaybackView upAudio = holder.getView(R.id.audioplaybackview_item_five);
                String upInner5 = txtUpDownBean.getUpInner();
                if(!StringUtil.isNullOrEmpty(upInner5)){
                    upAudio.setUrl(upInner5);
                }
                setAudioPlaybackView(upAudio,holder,txtUpDownBean.getType(),txtUpDownBean);
                RoundedImageView downPic5 = holder.getView(R.id.downPicStr);
                String downPicStr5 = txtUpDownBean.getDownPicStr();
                if(!StringUtil.isNullOrEmpty(downPicStr5)){
                    GlideUtils.glideNetHeard(downPicStr5,downPic5);
                }else{
                    downPic5.setImageDrawable(null);
                }
                TextView tvDownName5 = holder.getView(R.id.downName);
                String downName5 = txtUpDownBean.getDownName();
                if(!StringUtil.isNullOrEmpty(downName5)){
                    tvDownName5.setText(downName5);
                }else{
                    tvDownName5.setText("");
                }
                TextView tvDownInner5 = holder.getView(R.id.downInner);
                String downInner5 = txtUpDownBean.getDownInner();
                if(!StringUtil.isNullOrEmpty(downInner5)){
                    tvDownInner5.setText(downInner5);
                }else{
                    tvDownInner5.setText("");
                }
                break;
            case TYPE_SIX:
                RoundedImageView upPic6 = holder.getView(R.id.upPicStr);
                String upPicStr6 = txtUpDownBean.getUpPicStr();
                if(!StringUtil.isNullOrEmpty(upPicStr6)){
                    GlideUtils.glideNetHeard(upPicStr6,upPic6);
                }else{
                    upPic6.setImageDrawable(null);
                }
                TextView tvUpName6 = holder.getView(R.id.upName);
                String upName6 = txtUpDownBean.getUpName();
                if(!StringUtil.isNullOrEmpty(upName6)){
                    tvUpName6.setText(upName6);
                }else{
                    tvUpName6.setText("");
                }
                // Upper clip of type six; its own id makes the click handler choose getUpFile().
                AudioPlaybackView upAudio6 = holder.getView(R.id.audioplaybackview_item_six_up);
                String upInner6 = txtUpDownBean.getUpInner();
                if(!StringUtil.isNullOrEmpty(upInner6)){
                    upAudio6.setUrl(upInner6);
                }
                setAudioPlaybackView(upAudio6,holder,txtUpDownBean.getType(),txtUpDownBean);
                RoundedImageView downPic6 = holder.getView(R.id.downPicStr);
                String downPicStr6 = txtUpDownBean.getDownPicStr();
                if(!StringUtil.isNullOrEmpty(downPicStr6)){
                    GlideUtils.glideNetHeard(downPicStr6,downPic6);
                }else{
                    downPic6.setImageDrawable(null);
                }
                TextView tvDownName6 = holder.getView(R.id.downName);
                String downName6 = txtUpDownBean.getDownName();
                if(!StringUtil.isNullOrEmpty(downName6)){
                    tvDownName6.setText(downName6);
                }else{
                    tvDownName6.setText("");
                }
                String downInner6 = txtUpDownBean.getDownInner();
                // The lower clip reuses id audioplaybackview_item_four, so the click handler picks
                // getDownFile() for it, as for type four.
                AudioPlaybackView audioDowm6 = holder.getView(R.id.audioplaybackview_item_four);
                if(!StringUtil.isNullOrEmpty(downInner6)){
                    audioDowm6.setUrl(downInner6);
                }
                // Both audio views in this row get their own click listener but share the
                // adapter's stored state, so starting one rewinds the other's icon.
                setAudioPlaybackView(audioDowm6,holder,txtUpDownBean.getType(),txtUpDownBean);
                break;
        }
    }
    /**
     * Resets or resumes the play icon on bind and installs the click toggle. When position differs
     * from mAudioPlayPosition the icon gets a fresh record_play_animation background; when they
     * are equal and the manager is still playing, the background animation restarts.
     */
    private void setAudioPlaybackView(final AudioPlaybackView audioPlaybackViewTwo, final BaseViewHolder holder, final int position, final FollowUpBean txtUpDownBean) {

        if(mAudioPlayPosition != position ){
            audioPlaybackViewTwo.mRecordPlayIv.setBackground(mContext.getResources().getDrawable(R.drawable.record_play_animation));
        }else {
            if(mAnimationDrawable != null && mAudioPlaybackManager != null){
                if(mAudioPlaybackManager.isPlaying()){
                    AnimationDrawable background = (AnimationDrawable) audioPlaybackViewTwo.mRecordPlayIv.getBackground();
                    background.start();
                }
            }
        }
        audioPlaybackViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous icon is stopped and rewound to frame 0 before this click is
                // handled.
                if(mAnimationDrawable != null){
                    mAnimationDrawable.stop();
                    mAnimationDrawable.selectDrawable(0);
                }
                // Needed after onDestroy, which sets the manager to null.
                if(mAudioPlaybackManager==null){
                    mAudioPlaybackManager = AudioPlaybackManager.getInstance(mContext);
                }
                // The holder's current layout position is used here, not the bind-time argument:
                // with row 3 playing, a click on row 3 stops it and a click on row 5 switches to
                // row 5.
                if(mAudioPlaybackManager.isPlaying() && mAudioPlayPosition == holder.getLayoutPosition()){
                    mAudioPlaybackManager.stopAudio();
                }else{
                    mCommentPosition = holder.getLayoutPosition();
                    mAudioPlayPosition = mCommentPosition;
                    ImageView record_play_iv = ((AudioPlaybackView) view).mRecordPlayIv;
                    // Any current clip is stopped before this row's file is chosen and played.
                    mAudioPlaybackManager.stopAudio();
                    // This view's own background becomes the shared animation that callbacks and
                    // later clicks stop.
                    mAnimationDrawable = (AnimationDrawable) record_play_iv.getBackground();
                    mAnimationDrawable.start();
                    // The lower audio view plays getDownFile(), an upper one getUpFile(). An empty
                    // path rewinds the animation and returns before playAudio is called.
                    File file = view.getId() == R.id.audioplaybackview_item_four ? txtUpDownBean.getDownFile() : txtUpDownBean.getUpFile();
                    if(StringUtil.isNullOrEmpty(file.getPath())){
                        mAnimationDrawable.stop();
                        mAnimationDrawable.selectDrawable(0);
                        mAnimationDrawable = null;
                        mAudioPlayPosition = -1;
                        return;
                    }
                    mAudioPlaybackManager.playAudio(file.getPath());
                    // The listener is replaced on every play, and its callbacks act on
                    // mAudioPlayPosition and mAnimationDrawable, which now point at this row.
                    mAudioPlaybackManager.setOnPlayingListener(new AudioPlaybackManager.OnPlayingListener() {
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onStop() {
                            // A stop only rewinds the icon; mAudioPlayPosition stays set until
                            // completion or another click.
                            if (mAnimationDrawable != null) {
                                mAnimationDrawable.stop();
                                mAnimationDrawable.selectDrawable(0);
                            }
                        }
                        @Override
                        public void onComplete() {
                            // Completion clears the active row and calls notifyDataSetChanged, so
                            // each bound row compares its type with -1, never equal, and gets a
                            // fresh icon.
                            if (mAnimationDrawable != null) {
                                mAnimationDrawable.stop();
                                mAnimationDrawable.selectDrawable(0);
                                mAnimationDrawable = null;
                                mAudioPlayPosition = -1;
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Releases the shared manager and stops the icon animation; a click afterwards fetches the
     * manager again through getInstance.
     */
    public void onDestroy() {
        if (mAudioPlaybackManager != null) {
            // releaseAll runs before the reference is dropped, so the adapter no longer holds a
            // released manager.
            mAudioPlaybackManager.releaseAll();
            mAudioPlaybackManager = null;
        }
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable.selectDrawable(0);
            mAnimationDrawable = null;
        }
    }

}
