/*
 * Shows a two-button prompt from the delete layout. Cancel only closes it. Confirm calls the
 * listener's onConfirm first and then closes, so the caller's delete runs while the dialog is
 * still showing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dongshu.ningle.R;

import flc.ast.databinding.DialogDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before deleting a saved file; confirm tells the listener and dismisses.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteStyleBinding> {

    /**
     * Set through setListener and read only when confirm is tapped.
     */
    private Listener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be called before the user can tap confirm, since the confirm handler calls the listener
     * directly.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    protected void initView(View view) {
        // Cancel closes the dialog without telling the listener.
        mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so any work it does starts while the dialog is
                // still showing.
                listener.onConfirm();
                dismiss();
            }
        });
    }

    public interface Listener {
        void onConfirm();
    }
}
