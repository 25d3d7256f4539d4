/*
 * Lets the user change the playback speed and pitch of one audio file and save the result under a
 * new name. The AudioBean arrives in the intent under "data". initView reads it, and initData
 * fills the labels, starts the player on its path and wires two seek bars. Speed and pitch live in
 * mSpeed and mPitch. Either the seek bars or the plus and minus buttons can change them, and each
 * change goes to the player at once. Saving asks for a name, then MusicExportCallback reads
 * musicPath, mPitch and mSpeed straight from this activity to write the file.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioAdjustBinding;
import flc.ast.dialog.RenameDialog;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioAdjustActivity extends BaseAc<ActivityAudioAdjustBinding> {

    /**
     * Filled from the "data" extra in initView; while it is null, initData does nothing, so no
     * player is created.
     */
    private AudioBean mAudioBean = null;
    /**
     * 当前音乐的路径
     */
    String musicPath = "";
    /**
     * 播放器
     */
    private IAudioPlayer mAudioPlayer;
    /**
     * 保存路径
     */
    private String savePath = "";
    /**
     * 音乐变速
     */
    float mSpeed = 1.0f;
    /**
     * 音调
     */
    float mPitch = 1.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_adjust;
    }

    @Override
    public void initData() {
        // Without a bean there is no path to play, so labels, player and seek bars all stay unset.
        if (mAudioBean == null) {
            return;
        }
        mDataBinding.tvName.setText(mAudioBean.getName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(mAudioBean.getSize()));
        musicPath = mAudioBean.getPath();
        // Creates and starts the player before the speed and pitch listeners are set, so their
        // null checks on mAudioPlayer pass from the first change.
        setPlayer();
        // The range 0.5 to 2.0 spans 1.5, which 15 steps cut into 0.1 each, the same step the plus
        // and minus buttons use; the starting speed 1.0 is turned into its step with the same
        // range.
        mDataBinding.seekSpeed.setMax(15);
        mDataBinding.seekSpeed.setProgress(ProgressConvertUtil.value2progress(mSpeed, 0.5f, 2.0f, 15));
        mDataBinding.seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setMusicSpeed also moves this bar by calling setProgress, which arrives here
                // with fromUser false; returning then keeps mSpeed from being recomputed from the
                // rounded step.
                if (!fromUser) return;
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2.0f, 15);
                mDataBinding.tvSpeedValue.setText("+" + String.format("%.1f", mSpeed));

                // At either end the matching button is marked selected; anywhere between, both are
                // cleared.
                if (mSpeed == 0.5f) {
                    mDataBinding.ivMusicSpeedMinus.setSelected(true);
                } else if (mSpeed == 2.0f) {
                    mDataBinding.ivMusicSpeedAdd.setSelected(true);
                } else {
                    mDataBinding.ivMusicSpeedAdd.setSelected(false);
                    mDataBinding.ivMusicSpeedMinus.setSelected(false);
                }

                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The range 0.1 to 2.0 spans 1.9, which 19 steps cut into 0.1 each.
        mDataBinding.seekTone.setMax(19);
        mDataBinding.seekTone.setProgress(ProgressConvertUtil.value2progress(mPitch, 0.1f, 2.0f, 19));
        mDataBinding.seekTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores the setProgress calls made by setMusicTone, as the speed bar does.
                if (!fromUser) return;
                mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2.0f, 19);
                mDataBinding.tvToneValue.setText("+" + String.format("%.1f", mPitch));

                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        // Reads the bean that start stores under "data".
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        mDataBinding.topStyle.tvTitle.setText(R.string.adjust_title);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivMusicSpeedMinus.setOnClickListener(this);
        mDataBinding.ivMusicSpeedAdd.setOnClickListener(this);
        mDataBinding.ivMusicToneMinus.setOnClickListener(this);
        mDataBinding.ivMusicToneAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Drops clicks that come too soon after the last one; back is handled here and every other
        // view goes to BaseAc.onClick.
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            showRenameDialog();
        } else if (id == R.id.ivMusicSpeedMinus) {
            setMusicSpeed(true);
        } else if (id == R.id.ivMusicSpeedAdd) {
            setMusicSpeed(false);
        } else if (id == R.id.ivMusicToneMinus) {
            setMusicTone(true);
        } else if (id == R.id.ivMusicToneAdd) {
            setMusicTone(false);
        } else if (id == R.id.ivPlay) {
            // Toggles between pause and resume; the icon is changed by the player's onPlayChange
            // callback, not here.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        }
    }

    /**
     * 设置音调
     */
    private void setMusicTone(boolean isMinus) {
        // Moves pitch by one 0.1 step and clamps it: from 1.0 minus gives 0.9; from 2.0 plus gives
        // 2.1, which is cut back to 2.0.
        float step = 0.1f;
        float value;
        if (isMinus) {
            value = -step;
        } else {
            value = step;
        }
        mPitch += value;

        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2) {
            mPitch = 2f;
        }
        if (mPitch == 0.1f) {
            mDataBinding.ivMusicToneMinus.setSelected(true);
        } else if (mPitch == 2f) {
            mDataBinding.ivMusicToneAdd.setSelected(true);
        } else {
            mDataBinding.ivMusicToneMinus.setSelected(false);
            mDataBinding.ivMusicToneAdd.setSelected(false);
        }
        // Label, seek bar and player are all set from the clamped value so the three agree.
        mDataBinding.tvToneValue.setText("+" + String.format("%.1f", mPitch));
        // setProgress here fires the tone listener with fromUser false, which it ignores.
        mDataBinding.seekTone.setProgress(ProgressConvertUtil.value2progress(mPitch, 0.1f, 2.0f, 19));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    /**
     * 设置音乐变速
     */
    private void setMusicSpeed(boolean isMinus) {
        // Same pattern as setMusicTone but between 0.5 and 2.0: from 0.5 minus gives 0.4, which is
        // clamped back to 0.5.
        float step = 0.1f;
        float value;
        if (isMinus) {
            value = -step;
        } else {
            value = step;
        }
        mSpeed += value;

        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2) {
            mSpeed = 2f;
        }
        if (mSpeed == 0.5f) {
            mDataBinding.ivMusicSpeedMinus.setSelected(true);
        } else if (mSpeed == 2f) {
            mDataBinding.ivMusicSpeedAdd.setSelected(true);
        } else {
            mDataBinding.ivMusicSpeedAdd.setSelected(false);
            mDataBinding.ivMusicSpeedMinus.setSelected(false);
        }
        mDataBinding.tvSpeedValue.setText("+" + String.format("%.1f", mSpeed));
        mDataBinding.seekSpeed.setProgress(ProgressConvertUtil.value2progress(mSpeed, 0.5f, 2.0f, 15));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // Playback does not continue while the screen is in the background.
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            // Stops the player when the screen is destroyed; nothing restarts it afterwards.
            mAudioPlayer.stop();
        }
    }

    /**
     * 播放进度相关
     */
    private void setPlayer() {
        // Progress on this bar is the play time in the units onUpdatePlayTime reports, so a
        // dragged value goes straight to seekTo and getMmss.
        mDataBinding.seekPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onUpdatePlayTime moves this bar with setProgress; skipping non-user changes
                // keeps those updates from seeking the player onto its own position.
                if (!fromUser) return;
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting1);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang1);
                }
            }

            @Override
            public void onUpdatePlayTime(int current, int max) {
                // Max is set only when the reported length differs, so the duration label is
                // rewritten only when it changes, not on every tick.
                if (mDataBinding.seekPlay.getMax() != max) {
                    mDataBinding.seekPlay.setMax(max);
                    mDataBinding.tvDuration.setText(TimeUtil.getMmss(max));
                }
                mDataBinding.seekPlay.setProgress(current);
                mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(current));
            }
        });
        // Playback starts as soon as the screen opens.
        mAudioPlayer.play(musicPath);
    }


    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String fileName) {
                changeMusic(fileName);
            }
        });
        renameDialog.show();
    }

    /**
     * 音乐的转换
     */
    private void changeMusic(String name) {
        showDialog(getString(R.string.ready_ing));
        // MusicExportCallback reads mSpeed and mPitch when its accept step runs, so the values
        // current at that moment are exported.
        RxUtil.create(new MusicExportCallback(this, name));
    }


    /**
     * Wraps the bean in a bundle under "data", the key initView reads back.
     */
    public static void start(Context context, AudioBean audioBean) {
        Intent intent = IntentUtil.getIntent(context, AudioAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", audioBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
