/*
 * Gives the knowledge page's code final references to four frame entries, three image entries and
 * two relative-layout containers. A generated subclass finds these in the inflated layout and
 * passes them to the constructor, which stores each once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the knowledge page's seven entries and its two event containers.
 */
public abstract class FragmentKnowLedgeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFour;
    @NonNull
    public final FrameLayout flOne;
    @NonNull
    public final FrameLayout flThree;
    @NonNull
    public final FrameLayout flTwo;
    @NonNull
    public final ImageView ivFive;
    @NonNull
    public final ImageView ivSeven;
    @NonNull
    public final ImageView ivSix;
    @NonNull
    public final StkRelativeLayout containerOne;
    @NonNull
    public final StkRelativeLayout containerFive;

    /**
     * Stores each argument in its same-named field after handing the first three to
     * ViewDataBinding. Every view must be non-null.
     */
    public FragmentKnowLedgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFour
        , FrameLayout flOne
        , FrameLayout flThree
        , FrameLayout flTwo
        , ImageView ivFive
        , ImageView ivSeven
        , ImageView ivSix
        , StkRelativeLayout containerOne
        , StkRelativeLayout containerFive
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFour = flFour;
        this.flOne = flOne;
        this.flThree = flThree;
        this.flTwo = flTwo;
        this.ivFive = ivFive;
        this.ivSeven = ivSeven;
        this.ivSix = ivSix;
        this.containerOne = containerOne;
        this.containerFive = containerFive;
    }
}
