/*
 * Feeds an expandable list of follow-up comments, where each group row is a top-level comment and
 * each child row is a reply from that comment's children list. getGroupView and getChildView
 * recycle rows through holder tags and show a masked nickname, an avatar, and either text or an
 * audio clip. Audio rows go through setAudioPlaybackView, which shares one AudioPlaybackManager,
 * one playing key and one running AnimationDrawable across all rows, so only one clip plays and
 * animates at a time. onDestroy releases the player and stops the animation. A later click gets
 * the player again from AudioPlaybackManager.
 */
package cn.welbera.lsg.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welbera.lsg.R;
import cn.welbera.lsg.audiorecord.AudioPlaybackManager;
import cn.welbera.lsg.audiorecord.AudioPlaybackView;
import cn.welbera.lsg.bean.FollowUpSimpleBean;
import cn.welbera.lsg.houseuser.activity.FollowupProActivity;
import cn.welbera.lsg.utils.GlideUtils;
import cn.welbera.lsg.utils.StringUtil;
import cn.welbera.lsg.view.TextOrAudioView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 一级列表的适配器
 */

public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;//上下文
    private List<FollowUpSimpleBean.Rows> commentBeanList;//父对象集合
    private List<FollowUpSimpleBean.Rows.ChildrenList> replyBeanList;//子对象集合
    private int pageIndex = 1;
    boolean isLike = false;
    private static final String TAG = "CommentExpandAdapter";

    /**
     * 构造
     */
    public CommentExpandAdapter(Context context, List<FollowUpSimpleBean.Rows> commentBeanList) {
    	// The player is fetched once here; onDestroy nulls it and the click handler fetches it
    	// again when needed.
    	this.mAudioPlaybackManager = AudioPlaybackManager.getInstance(context);
        this.mContext = context;
        // The caller's list is kept by reference, so addTheCommentData and outside changes both
        // act on the same rows.
        this.commentBeanList = commentBeanList;
    }

    /**
     * 父数组的长度
     */
    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    /**
     * 子数组的长度
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null shows no replies rather than failing.
        if (commentBeanList.get(groupPosition).getChildrenList() == null) {
            return 0;
        } else {
        	int size = commentBeanList.get(groupPosition).getChildrenList().size() > 0 ? commentBeanList.get(groupPosition).getChildrenList().size() : 0;
            return size;
        }
    }

    /**
     * 父对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    /**
     * 子对象
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return commentBeanList.get(groupPosition).getChildrenList().get(childPosition);
    }

    /**
     * 父部件和子部件是否有Id
     */
    @Override
    public boolean hasStableIds() {
        // Ids are derived from positions, so a group's id is its index, and a child's id combines
        // group and child index.
        return true;
    }

    /**
     * 组id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 子id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 获取父部件渲染的View
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    	GroupHolder groupHolder=null;
		if(convertView==null){
			// New rows get a GroupHolder stored as the view tag; recycled rows reuse it, so every
			// field below must be reset on each bind.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_followup, parent,false);
			groupHolder = new GroupHolder(convertView);
			convertView.setTag(groupHolder);
		}else{
			groupHolder = (GroupHolder) convertView.getTag();
		}
        final FollowUpSimpleBean.Rows followUpSimpleBean = commentBeanList.get(groupPosition);
        String photo = followUpSimpleBean.getPhoto();
        if(!StringUtil.isNullOrEmpty(photo)){
			GlideUtils.glideNetHeard(photo, groupHolder.upPicStr);
        }else{
			// Clearing the image keeps a recycled row from showing the previous comment's avatar.
			groupHolder.upPicStr.setImageDrawable(null);
        }
        String nickName = commentBeanList.get(groupPosition).getNickName();
        if(!TextUtils.isEmpty(nickName)){
            // split("") yields one string per character, and replace swaps every occurrence of the
            // last character, e.g. "Lily" becomes "Lil * :".
            String[] split = nickName.split("");
            String last = split[split.length-1];
            nickName = nickName.replace(last," * ");
			groupHolder.upName.setText(nickName+":");
        }else{
			groupHolder.upName.setText("用户***:");
        }

        String comment = followUpSimpleBean.getComment();
        if(!StringUtil.isNullOrEmpty(comment)){
            int commentType = followUpSimpleBean.getCommentType();
            TextOrAudioView outcontent = groupHolder.outcontent;
            // Type 2 marks an audio comment; its comment string is used as the clip URL for both
            // the view and playback.
            if(commentType==2){
                outcontent.setIsAudio(true);
                AudioPlaybackView audioView = outcontent.getAudioView();
                if(!StringUtil.isNullOrEmpty(comment)){
                    audioView.setUrl(comment);
                    // The group position is the playback key, so group keys are 0 or more.
                    setAudioPlaybackView(audioView,null,groupPosition,comment);
                }
            }else{
                outcontent.setIsAudio(false);
                if(!StringUtil.isNullOrEmpty(comment)){
                    outcontent.setTxt(comment);
                }
            }
        }else{
            // With no comment, the row falls back to empty text and drops any click listener left
            // from a recycled audio row.
            groupHolder.outcontent.setIsAudio(false);
            groupHolder.outcontent.setTxt("");
            groupHolder.outcontent.getAudioView().setOnClickListener(null);
        }
        groupHolder.huifu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = followUpSimpleBean.getId();
				((FollowupProActivity)mContext).showInput(id);
			}
		});
        return convertView;
    }

    /**
     * 获取子部件渲染的View
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder childHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_followup_inneritem,parent,false);
			childHolder = new ChildHolder(convertView);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildHolder) convertView.getTag();
		}
		FollowUpSimpleBean.Rows.ChildrenList childrenList = commentBeanList.get(groupPosition).getChildrenList().get(childPosition);
        String nickName = childrenList.getNickName();
        if(!TextUtils.isEmpty(nickName)){
            String[] split = nickName.split("");
            String last = split[split.length-1];
            nickName = nickName.replace(last," * ");
			childHolder.downName.setText(nickName+":");
        }else{
			childHolder.downName.setText("用户***:");
        }
		// Unlike group rows, the avatar is always passed to the loader, even when the photo is
		// empty.
		GlideUtils.glideNetHeard(childrenList.getPhoto(),childHolder.downPicStr);
		String comment = childrenList.getComment();
        int commentType = childrenList.getCommentType();
        TextOrAudioView incontent = childHolder.incontent;
        if(commentType==2){
            incontent.setIsAudio(true);
            AudioPlaybackView audioView = incontent.getAudioView();
            if(!StringUtil.isNullOrEmpty(comment)){
                audioView.setUrl(comment);
                // Replies pass a negative key of their own, so no reply shares a playback key
                // with its siblings or its parent comment.
                setAudioPlaybackView(audioView,null,childAudioKey(groupPosition,childPosition),comment);
            }
        }else{
            incontent.setIsAudio(false);
            if(!StringUtil.isNullOrEmpty(comment)){
                incontent.setTxt(comment);
            }else{
                incontent.setTxt("");
            }
        }
		return convertView;
    }
    /**
     * The result is a key that is unique across all replies: childPosition plus the reply counts
     * of earlier groups, shifted to -2 and below. It can't equal a group key (0 and up) or -1,
     * which means nothing is playing. Example: group 0 has 3 replies, so group 1's child 1 gets
     * index 4 and key -6.
     */
    private int childAudioKey(int groupPosition, int childPosition) {
        int index = childPosition;
        for (int i = 0; i < groupPosition; i++) {
            index += getChildrenCount(i);
        }
        return -2 - index;
    }

    /**
     * 添加评论数据
     */
    public void addTheCommentData(FollowUpSimpleBean.Rows commentDetailBean) {
        // Null input is rejected before the list is touched.
        if (commentDetailBean == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        commentBeanList.add(commentDetailBean);
        // The new comment is appended as the last group and the list redraws.
        notifyDataSetChanged();
    }
	private class GroupHolder {
		private RoundedImageView upPicStr;
		private TextView upName;
		private TextView huifu;
		private TextOrAudioView outcontent;

		public GroupHolder(View view) {
			upPicStr = (RoundedImageView) view.findViewById(R.id.upPicStr);
			upName = (TextView) view.findViewById(R.id.upName);
			huifu = (TextView) view.findViewById(R.id.huifu);
			outcontent = (TextOrAudioView) view.findViewById(R.id.outcontent);
		}
	}

    private class ChildHolder {

		private RoundedImageView downPicStr;
		private TextView downName;
		private TextOrAudioView incontent;

		public ChildHolder(View view) {
			downPicStr = (RoundedImageView) view.findViewById(R.id.downPicStr);
			downName = (TextView) view.findViewById(R.id.downName);
			incontent = (TextOrAudioView) view.findViewById(R.id.incontent);
		}
	}
    private AudioPlaybackManager mAudioPlaybackManager;
    /**
     * Holds the key of the row whose clip was last started, or -1 when none is.
     */
    private int mAudioPlayPosition = -1;
    /**
     * Holds the animation of the row that was last clicked. It is stopped and reset to frame 0
     * whenever another clip starts or playback ends.
     */
    private AnimationDrawable mAnimationDrawable = null;
    private int mCommentPosition = 0;

    private void setAudioPlaybackView(AudioPlaybackView audioPlaybackViewTwo, final BaseViewHolder holder, final int position, String txtUpDownBean) {
		// Rows that aren't the playing key get a fresh animation background, so a recycled view
		// doesn't keep another row's running animation.
		if (mAudioPlayPosition != position) {
			audioPlaybackViewTwo.mRecordPlayIv.setBackground(mContext.getResources().getDrawable(R.drawable.record_play_animation));
		} else {//同一个item正在播放时继续播放动画
			if (mAnimationDrawable != null && mAudioPlaybackManager != null) {
				// When the row bound again is the one playing, its animation is restarted so it
				// keeps moving after a scroll or refresh.
				if (mAudioPlaybackManager.isPlaying()) {
					((AnimationDrawable) audioPlaybackViewTwo.mRecordPlayIv.getBackground()).start();
				}
			}
		}
		audioPlaybackViewTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any running animation is stopped first, whichever row the click lands on.
				if (mAnimationDrawable != null) {
					mAnimationDrawable.stop();
					mAnimationDrawable.selectDrawable(0);
				}

				if (mAudioPlaybackManager == null) {
					mAudioPlaybackManager = AudioPlaybackManager.getInstance(mContext);
				}

				// A click on the row that is already playing stops it. Any other click switches
				// playback to this row.
				if (mAudioPlaybackManager.isPlaying() && mAudioPlayPosition == position) {
					mAudioPlaybackManager.stopAudio();
				} else {
					mCommentPosition = position;
					mAudioPlayPosition = mCommentPosition;
					ImageView recordPlay = ((AudioPlaybackView) v).mRecordPlayIv;
					// Stopping first ensures only one clip plays; the new listener below replaces
					// the previous one.
					mAudioPlaybackManager.stopAudio();//停止播放

					// The clicked view's own background is taken as the current animation, so the
					// callbacks below stop this row's animation.
					mAnimationDrawable = ((AnimationDrawable) recordPlay.getBackground());
					mAnimationDrawable.start();//开启播放动画
					if(StringUtil.isNullOrEmpty(txtUpDownBean))return;
					mAudioPlaybackManager.playAudio(txtUpDownBean);//播放音乐
					mAudioPlaybackManager.setOnPlayingListener(new AudioPlaybackManager.OnPlayingListener() {
						@Override
						public void onStart() {

						}

						@Override
						public void onStop() {
							if (mAnimationDrawable != null) {
								mAnimationDrawable.stop();
								mAnimationDrawable.selectDrawable(0);
							}

						}

						@Override
						public void onComplete() {
							if (mAnimationDrawable != null) {
								mAnimationDrawable.stop();
								mAnimationDrawable.selectDrawable(0);

								mAnimationDrawable = null;
								mAudioPlayPosition = -1;
								// On completion the key goes back to -1 and the list rebinds, so
								// every row returns to its idle background.
								notifyDataSetChanged();
							}
						}

					});
				}

			}
		});
	}
    public void onDestroy() {
		if (mAudioPlaybackManager != null) {
			// Releases the shared player; a click made later fetches it again through getInstance.
			mAudioPlaybackManager.releaseAll();//释放播放资源
			mAudioPlaybackManager = null;
		}
		if (mAnimationDrawable != null) {
			mAnimationDrawable.stop();
			mAnimationDrawable.selectDrawable(0);
			mAnimationDrawable = null;
		}
	}
}
