/*
 * Maps the layout's views into the base fields and sends the button's click to the fragment held
 * in mView. Two dirty bits drive it: 0x1 marks a new mView from setView and 0x2 marks a full
 * invalidation. executeBindings attaches the one click listener only when 0x2 is set, which the
 * constructor's invalidateAll ensures on the first pass. Because the listener reads mView when
 * clicked, replacing the fragment needs no new listener.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.generated.callback.OnClickListener;
import com.jalvivan.module_home.R;

public class FragmentBreakFeedBindingImpl extends FragmentBreakFeedBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // button has no entry here; it reaches slot 1 through its own layout tag, which is cleared
        // below.
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.anim, 3);
        sViewsWithIds.put(R.id.chronometer, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.startTime, 6);
        sViewsWithIds.put(R.id.endTime, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBreakFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentBreakFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base constructor order; for example content is the WebView at slot 8 and
        // button the TextView at slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        root.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so _internalCallbackOnClick never checks the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false, meaning the variable is not part
        // of this layout.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.BreakFeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.fragment.BreakFeedFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding before the rebind is queued.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setView alone sets only 0x1, so the listener is not reattached then.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same fragment.
        com.jalvivan.module_home.fragment.BreakFeedFragment view = mView;
        if (view != null) {
            view.onEnd();
        }
    }
}
