/*
 * Gives the home screen's code final references to its fragment container and the three tab
 * labels. These are filled once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's fragment container and its three bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvKnowledge;
    @NonNull
    public final TextView tvMusic;
    @NonNull
    public final TextView tvTools;

    /**
     * A subclass passes the views found in the inflated layout, and each is kept in its same-named
     * field.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , TextView tvKnowledge
        , TextView tvMusic
        , TextView tvTools
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvKnowledge = tvKnowledge;
        this.tvMusic = tvMusic;
        this.tvTools = tvTools;
    }
}
