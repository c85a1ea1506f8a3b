/*
 * Binds one reply row inside a follow-up: the avatar loads from the photo URL, the nickname is
 * shown with its last character masked, and the comment appears as text or, when commentType is 2,
 * as an audio view whose URL comes from a JSON array. Audio views share adapter-wide state:
 * mAudioPlayPosition holds the layout position of the row whose play animation runs (-1 for none)
 * and mAnimationDrawable holds that animation. Because of this, a click on one row rewinds the
 * icon of the previous one. Clicks register a listener with the shared AudioPlaybackManager, and
 * its completion callback clears that state and rebinds the list.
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
import cn.welbera.lsg.bean.FollowUpSimpleBean;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.view.TextOrAudioView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowInnerAdapter extends BaseQuickAdapter<FollowUpSimpleBean.Rows.ChildrenList, BaseViewHolder> {
    private Context mContext;
    /**
     * Layout position of the row whose audio animation is active, -1 when none;
     * setAudioPlaybackView compares it on bind and on click.
     */
    private int mAudioPlayPosition = -1;
    /**
     * Animation of the active row's play icon; the click handler and the playback callbacks all
     * stop and rewind it through this single reference.
     */
    private AnimationDrawable mAnimationDrawable = null;
    private AudioPlaybackManager mAudioPlaybackManager;
    /**
     * Copy of the clicked row's layout position, written just before mAudioPlayPosition.
     */
    private int mCommentPosition = 0;
    public FollowInnerAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // Fetched once here; the click handler fetches it again through getInstance if the field
        // is null.
        mAudioPlaybackManager = AudioPlaybackManager.getInstance(context);
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, FollowUpSimpleBean.Rows.ChildrenList bean) {
        if(bean !=null){

            RoundedImageView iv = helper.getView(R.id.downPicStr);
            String photo = bean.getPhoto();
            // An empty photo clears the image so a recycled row does not keep an earlier avatar.
            if(!StringUtil.isNullOrEmpty(photo)){
                GlideUtils.glideNetHeard(photo,iv);
            }else{
                iv.setImageDrawable(null);
            }
            String nickName = bean.getNickName();
            TextView name = helper.getView(R.id.downName);
            if(!StringUtil.isNullOrEmpty(nickName)){
                // mask every occurrence of the nickname's last character
                String[] split = nickName.split("");
                // split("") yields one string per character, so the last element is the final
                // character; for "Nana" that is "a" and the name becomes "N * n * ".
                nickName = nickName.replace(split[split.length - 1], " * ");
                name.setText(nickName);
            }else{
                name.setText("");
            }
            String comment = bean.getComment();
            int commentType = bean.getCommentType();
            TextOrAudioView txtOrAudio = helper.getView(R.id.incontent);
            // Type 2 stores the audio URL as the "content" field of the first object in a JSON
            // array, e.g. [{"content":"a.mp3"}] yields "a.mp3"; any other type shows the comment
            // as text.
            if(commentType == 2){
                JSONArray commentArr = JSON.parseArray(comment);
                comment = commentArr.getJSONObject(0).getString("content");
                txtOrAudio.setIsAudio(true);
                AudioPlaybackView audioplaybackview = txtOrAudio.getAudioView();
                if(!StringUtil.isNullOrEmpty(comment)){
                    audioplaybackview.setUrl(comment);
                    // The bound row's layout position is passed, the same value a click stores, so
                    // on rebind the comparison recognises the clicked row.
                    setAudioPlaybackView(audioplaybackview,helper,helper.getLayoutPosition(),"url");
                }
            }else{
                txtOrAudio.setIsAudio(false);
                if(!StringUtil.isNullOrEmpty(comment)){
                    txtOrAudio.setTxt(comment);
                }else{
                    txtOrAudio.setTxt("");
                }
            }
        }

    }
    /**
     * Restores the play icon on bind and installs the click toggle. A row other than the active
     * one gets a fresh record_play_animation background; the active row restarts its background
     * animation while the manager reports it is playing.
     */
    private void setAudioPlaybackView(final AudioPlaybackView audioPlaybackViewTwo, final BaseViewHolder holder, final int position, String txtUpDownBean) {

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
                // The previously active icon is stopped and rewound to frame 0 before this click
                // is handled.
                if(mAnimationDrawable != null){
                    mAnimationDrawable.stop();
                    mAnimationDrawable.selectDrawable(0);
                }
                if(mAudioPlaybackManager==null){
                    mAudioPlaybackManager = AudioPlaybackManager.getInstance(mContext);
                }
                // A second click on the playing row stops the audio; any other click makes this
                // row the active one.
                if(mAudioPlaybackManager.isPlaying() && mAudioPlayPosition == position){
                    mAudioPlaybackManager.stopAudio();
                }else{
                    mCommentPosition = holder.getLayoutPosition();
                    mAudioPlayPosition = mCommentPosition;
                    ImageView record_play_iv = ((AudioPlaybackView) view).mRecordPlayIv;
                    mAudioPlaybackManager.stopAudio();
                    // This view's own background becomes the shared animation, so later clicks and
                    // callbacks can stop it.
                    mAnimationDrawable = (AnimationDrawable) record_play_iv.getBackground();
                    mAnimationDrawable.start();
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
                            // Completion clears the active row and rebinds the list, so each bound
                            // row sees mAudioPlayPosition -1 and gets a fresh icon in the bind
                            // branch above.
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

}
