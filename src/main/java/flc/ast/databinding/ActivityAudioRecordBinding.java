/*
 * Holds the audio record screen's back image, container, list and empty-state text as public final
 * fields. The constructor fills them once from views its subclass has already located, after the
 * base class has received the binding component, root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView rvRecord;
    @NonNull
    public final TextView tvNoData;
    public ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , StkRelativeLayout container
        , StkRecycleView rvRecord
        , TextView tvNoData
        ) {
        // Java runs the superclass constructor first, so the four fields are still null during
        // that call and are only set afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.container = container;
        this.rvRecord = rvRecord;
        this.tvNoData = tvNoData;
    }
}
