/*
 * Offers audio tools. onClick dispatches by view id either to AudioRecordActivity or to one of two
 * helpers. Each helper first requests the ACCESS_AUDIO permission through StkPermissionHelper and
 * opens SelAudioActivity only once it is granted. chooseAudio2Func passes a function code (1 to 3
 * from the switch), while selectAudio2Format passes a fixed 4 plus a format code (0 to 3).
 * initView also passes containerOne and containerFive to EventStatProxy and sets this fragment as
 * click listener for eight layouts.
 */
package flc.ast.fragment;

import android.view.View;

import com.dongshu.ningle.R;

import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.databinding.FragmentMadeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MadeFragment extends BaseNoModelFragment<FragmentMadeBinding> {

    /**
     * Only onGranted is handled, so a denied request leaves the screen unchanged. The callback
     * captures func and uses it when the grant arrives.
     */
    private void chooseAudio2Func(int func) {
        // 选择音频前，请求音频访问权限
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_AUDIO)
                .reqPermissionDesc(getString(R.string.select_audio_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelAudioActivity.start(mContext, func);
                    }
                }).request();
    }


    private void selectAudio2Format(int formatType) {
        // 选择音频前，请求音频访问权限
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_AUDIO)
                .reqPermissionDesc(getString(R.string.select_audio_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The 4 is the same for every format choice, and none of the
                        // chooseAudio2Func calls in onClick pass it. formatType separates the
                        // choices: flMp3 0, flWav 1, flAac 2, flFlac 3.
                        SelAudioActivity.startFormat(mContext, 4, formatType);
                    }
                }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_made;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerOne);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.containerFive);
        mDataBinding.recordLayout.setOnClickListener(this);
        mDataBinding.cropLayout.setOnClickListener(this);
        mDataBinding.compoundLayout.setOnClickListener(this);
        mDataBinding.adjustLayout.setOnClickListener(this);
        mDataBinding.mp3Layout.setOnClickListener(this);
        mDataBinding.wavLayout.setOnClickListener(this);
        mDataBinding.aacLayout.setOnClickListener(this);
        mDataBinding.flacLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil flags as fast is dropped before any dispatch, including the
        // super.onClick fallback.
        if (FastClickUtil.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.flReocrd:
                startActivity(AudioRecordActivity.class);
                break;
            case R.id.flCrop:
                chooseAudio2Func(1);
                break;
            case R.id.flCompound:
                chooseAudio2Func(2);
                break;
            case R.id.flAdjust:
                chooseAudio2Func(3);
                break;
            case R.id.flMp3:
                selectAudio2Format(0);
                break;
            case R.id.flWav:
                selectAudio2Format(1);
                break;
            case R.id.flAac:
                selectAudio2Format(2);
                break;
            case R.id.flFlac:
                selectAudio2Format(3);
                break;
            default:
                // Ids not matched above go to the base class handler.
                super.onClick(v);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
