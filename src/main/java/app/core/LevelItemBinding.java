/*
 * Binds a list-item layout to typed fields. inflate creates the layout and passes its root to
 * bind, which finds eleven child views by id, casts each to its expected type, and hands them with
 * the root to the constructor; getRoot returns that root. inflate, bind and getRoot each first
 * call PatchProxy.proxy with changeQuickRedirect. When the result reports isSupported, they return
 * that result instead of running their own body.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class LevelItemBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final GradientStrokeTextView includedHeader;
    /**
     * Cast straight from the child view found at its id, so that view's class must itself be a
     * ProfileBinding.
     */
    @NonNull
    public final ProfileBinding includedProfile;
    @NonNull
    public final RelativeLayout infoLayout;
    /**
     * Bound from the view with id tv_level.
     */
    @NonNull
    public final CheckableView levelBadge;
    @NonNull
    public final TextView rankText;
    /**
     * The view given to bind, which must be the layout's top-level RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Plain accessor with no patch check; getRoot falls back to it.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Takes the root first, then the children in the order bind finds them, which differs from the
     * field order. Swapping two TextView arguments would still compile but bind the wrong views.
     */
    public LevelItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull GradientStrokeTextView gradientStrokeTextView, @NonNull ProfileBinding profileBinding, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CheckableView checkableView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootLayout = relativeLayout;
        this.includedHeader = gradientStrokeTextView;
        this.includedProfile = profileBinding;
        this.divider = view;
        this.contentLayout = constraintLayout;
        this.infoLayout = relativeLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.levelBadge = checkableView;
        this.scoreText = textView3;
        this.rankText = textView4;
        this.timeText = textView5;
    }

    @NonNull
    public static LevelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is passed as a Byte of 1 or 0, with Boolean.TYPE in the type list, so the
        // patch sees the primitive signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2359, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LevelItemBinding.class);
        if (proxy.isSupported) {
            return (LevelItemBinding) proxy.result;
        }
        // Inflated with attachToParent false so that only z decides attaching; when z is true,
        // viewGroup must be non-null for addView to work.
        View root = layoutInflater.inflate(R.layout.f0, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelItemBinding bind(@NonNull View view) {
        // Id of the first child view that could not be found.
        int i;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2360, new Class[]{View.class}, LevelItemBinding.class);
        if (proxy.isSupported) {
            return (LevelItemBinding) proxy.result;
        }
        // Lookups are nested, so the first missing id ends the chain and later ids are never
        // searched.
        View headerView = ViewBindings.findChildViewById(view, R.id.co);
        if (headerView != null) {
            // Each cast runs right after its lookup, so a view of the wrong class throws
            // ClassCastException rather than the missing-view error below.
            GradientStrokeTextView gradientStrokeTextView = (GradientStrokeTextView) headerView;
            View profileView = ViewBindings.findChildViewById(view, R.id.jv);
            if (profileView != null) {
                ProfileBinding profileBinding = (ProfileBinding) profileView;
                View dividerView = ViewBindings.findChildViewById(view, R.id.kj);
                if (dividerView != null) {
                    View contentView = ViewBindings.findChildViewById(view, R.id.rg);
                    if (contentView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                        View infoView = ViewBindings.findChildViewById(view, R.id.rr);
                        if (infoView != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) infoView;
                            View titleView = ViewBindings.findChildViewById(view, R.id.ww);
                            if (titleView != null) {
                                TextView textView = (TextView) titleView;
                                View subtitleView = ViewBindings.findChildViewById(view, R.id.xd);
                                if (subtitleView != null) {
                                    TextView textView2 = (TextView) subtitleView;
                                    View levelView = ViewBindings.findChildViewById(view, R.id.tv_level);
                                    if (levelView != null) {
                                        CheckableView checkableView = (CheckableView) levelView;
                                        View scoreView = ViewBindings.findChildViewById(view, R.id.yn);
                                        if (scoreView != null) {
                                            TextView textView3 = (TextView) scoreView;
                                            View rankView = ViewBindings.findChildViewById(view, R.id.a00);
                                            if (rankView != null) {
                                                TextView textView4 = (TextView) rankView;
                                                View timeView = ViewBindings.findChildViewById(view, R.id.a0a);
                                                if (timeView != null) {
                                                    // The view passed in is cast to RelativeLayout here,
                                                    // after all eleven children were found.
                                                    return new LevelItemBinding((RelativeLayout) view, gradientStrokeTextView, profileBinding, dividerView, constraintLayout, relativeLayout, textView, textView2, checkableView, textView3, textView4, (TextView) timeView);
                                                }
                                                // Each else branch stores the id whose lookup
                                                // failed, so the error names the first missing view
                                                // in lookup order.
                                                i = R.id.a0a;
                                            } else {
                                                i = R.id.a00;
                                            }
                                        } else {
                                            i = R.id.yn;
                                        }
                                    } else {
                                        i = R.id.tv_level;
                                    }
                                } else {
                                    i = R.id.xd;
                                }
                            } else {
                                i = R.id.ww;
                            }
                        } else {
                            i = R.id.rr;
                        }
                    } else {
                        i = R.id.rg;
                    }
                } else {
                    i = R.id.kj;
                }
            } else {
                i = R.id.jv;
            }
        } else {
            i = R.id.co;
        }
        // Appends the resource name of the missing id to the StringDecoder result and throws it as
        // a NullPointerException.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2361, new Class[0], View.class);
        // Without a supporting patch, this returns the same RelativeLayout stored by the
        // constructor.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }
}
