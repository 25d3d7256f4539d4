package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the audio selection screen, including its included top bar and two containers.
 */
public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopStyleBinding topStyle;
    @NonNull
    public final StkRelativeLayout ev1Container;
    @NonNull
    public final StkRelativeLayout ev5Container;
    @NonNull
    public final StkRecycleView listView;
    @NonNull
    public final TextView emptyText;
    /**
     * The topStyle argument is the included binding, so it must never be null.
     */
    public ActivitySelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeTopStyleBinding topStyle
        , StkRelativeLayout ev1Container
        , StkRelativeLayout ev5Container
        , StkRecycleView listView
        , TextView emptyText
        ) {
        // The subclass passes a local field count of 1, which covers topStyle.
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.ev1Container = ev1Container;
        this.ev5Container = ev5Container;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
