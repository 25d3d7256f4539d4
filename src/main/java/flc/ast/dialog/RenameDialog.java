/*
 * Shows a name prompt. Confirm trims the typed text, rejects an empty result with a toast and
 * keeps the dialog open. Otherwise it passes the name to the listener and closes. Cancel closes
 * without any callback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.ningle.R;

import flc.ast.databinding.DialogRenameStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for the name of the file to save; confirm hands the trimmed, non-empty name to the listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> {

    /**
     * Must be set before confirm is tapped with a non-empty name, because it is called without a
     * check.
     */
    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    protected void initView(View view) {
        mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  song  " is passed as "song" and a name of only spaces becomes
                // empty.
                String name = mDataBinding.nameEdit.getText().toString().trim();
                // An empty name leaves the dialog open so the user can type again, and the
                // listener is not called.
                if (name.isEmpty()) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                // The listener gets the trimmed name, then the dialog closes.
                listener.onRename(name);
                dismiss();
            }
        });
    }

    public interface RenameListener {
        void onRename(String name);
    }
}
