/*
 * Binds the views of layout R.layout.bw to typed fields. inflate inflates the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up every child by id and builds
 * the binding only when all of them exist. bind, inflate and getRoot each first ask PatchProxy
 * with changeQuickRedirect, and when it reports the call as supported they return its result
 * instead of running their own body. The constructor fills every field once, and nothing in the
 * class reassigns them.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class SettingsItemBinding implements ViewBinding {
    /**
     * Static redirect handle passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * ShapeableImageView found under R.id.a0i.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    /**
     * LinearLayout found under R.id.mi.
     */
    @NonNull
    public final LinearLayout centerLayout;
    /**
     * The root view itself; bind casts the given view to ConstraintLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * ImageView found under R.id.iv_close.
     */
    @NonNull
    public final ImageView closeIcon;
    /**
     * TextView found under R.id.xa.
     */
    @NonNull
    public final TextView descriptionText;
    /**
     * Nested ItemBinding built from the child under R.id.mt.
     */
    @NonNull
    public final ItemBinding firstItem;
    /**
     * Switch found under R.id.un.
     */
    @NonNull
    public final Switch firstSwitch;
    /**
     * LinearLayout found under R.id.mh.
     */
    @NonNull
    public final LinearLayout leftLayout;
    /**
     * TextView found under R.id.yg.
     */
    @NonNull
    public final TextView labelText;
    /**
     * Nested HeaderBinding built from the child under R.id.dg.
     */
    @NonNull
    public final HeaderBinding headerView;
    /**
     * CheckableView found under R.id.tv_level.
     */
    @NonNull
    public final CheckableView levelItem;
    /**
     * TextView found under R.id.xr.
     */
    @NonNull
    public final TextView valueText;
    /**
     * LinearLayout found under R.id.mn.
     */
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * TextView found under R.id.user_name.
     */
    @NonNull
    public final TextView userNameText;
    /**
     * TextView found under R.id.zr.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Nested ItemBinding built from the child under R.id.mv.
     */
    @NonNull
    public final ItemBinding secondItem;
    /**
     * Switch found under R.id.uo.
     */
    @NonNull
    public final Switch secondSwitch;
    /**
     * TextView found under R.id.x_.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * TextView found under R.id.a0h.
     */
    @NonNull
    public final TextView timeText;
    /**
     * TextView found under R.id.wd.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Checks the children in a fixed order, from R.id.dg first to R.id.user_name last, and stops
     * at the first one that is absent. Before each lookup, i3 is set to the id being checked, so
     * the thrown NullPointerException can name that resource. For example, if R.id.mh is missing,
     * i3 already holds R.id.mh when its lookup returns null, and the message ends with that
     * resource name.
     */
    @NonNull
    public static SettingsItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2220, new Class[]{View.class}, SettingsItemBinding.class);
        if (proxy.isSupported) {
            return (SettingsItemBinding) proxy.result;
        }
        int i3 = R.id.dg;
        // The header child is confirmed with findChildViewById, then bound as a nested
        // HeaderBinding through findViewById on the same id.
        HeaderBinding header = ViewBindings.findChildViewById(view, R.id.dg) != null ? HeaderBinding.bind(view.findViewById(R.id.dg)) : null;
        if (header != null) {
            i3 = R.id.iv_close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (close != null) {
                i3 = R.id.mh;
                LinearLayout left = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mh);
                if (left != null) {
                    i3 = R.id.mi;
                    LinearLayout center = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mi);
                    if (center != null) {
                        i3 = R.id.mn;
                        LinearLayout right = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mn);
                        if (right != null) {
                            i3 = R.id.mt;
                            // Both nested ItemBindings are bound the same way as the header, from
                            // the separate ids R.id.mt and R.id.mv.
                            ItemBinding first = ViewBindings.findChildViewById(view, R.id.mt) != null ? ItemBinding.bind(view.findViewById(R.id.mt)) : null;
                            if (first != null) {
                                i3 = R.id.mv;
                                ItemBinding second = ViewBindings.findChildViewById(view, R.id.mv) != null ? ItemBinding.bind(view.findViewById(R.id.mv)) : null;
                                if (second != null) {
                                    i3 = R.id.un;
                                    Switch switch1 = (Switch) ViewBindings.findChildViewById(view, R.id.un);
                                    if (switch1 != null) {
                                        i3 = R.id.uo;
                                        Switch switch2 = (Switch) ViewBindings.findChildViewById(view, R.id.uo);
                                        if (switch2 != null) {
                                            i3 = R.id.wd;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.wd);
                                            if (title != null) {
                                                i3 = R.id.x_;
                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.x_);
                                                if (subtitle != null) {
                                                    i3 = R.id.xa;
                                                    TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.xa);
                                                    if (description != null) {
                                                        i3 = R.id.tv_level;
                                                        CheckableView level = (CheckableView) ViewBindings.findChildViewById(view, R.id.tv_level);
                                                        if (level != null) {
                                                            i3 = R.id.xr;
                                                            TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.xr);
                                                            if (value != null) {
                                                                i3 = R.id.yg;
                                                                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.yg);
                                                                if (label != null) {
                                                                    i3 = R.id.zr;
                                                                    TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.zr);
                                                                    if (status != null) {
                                                                        i3 = R.id.a0h;
                                                                        TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.a0h);
                                                                        if (time != null) {
                                                                            i3 = R.id.a0i;
                                                                            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.a0i);
                                                                            if (avatar != null) {
                                                                                i3 = R.id.user_name;
                                                                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                                                                if (userName != null) {
                                                                                    // Reached only when every lookup above found its
                                                                                    // view; the argument order must match the
                                                                                    // constructor's parameter order.
                                                                                    return new SettingsItemBinding((ConstraintLayout) view, header, close, left, center, right, first, second, switch1, switch2, title, subtitle, description, level, value, label, status, time, avatar, userName);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i3 still holds the id whose lookup failed, so the exception message identifies the
        // missing view.
        String resourceName = view.getResources().getResourceName(i3);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    /**
     * Always inflates without attaching, so layout params are taken from the parent, then adds the
     * view itself only when z is true. z set to true therefore needs a non-null parent, because
     * addView is called on it.
     */
    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ViewGroup viewGroup2 = viewGroup;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup2, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2219, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SettingsItemBinding.class);
        if (proxy.isSupported) {
            return (SettingsItemBinding) proxy.result;
        }
        View inflate = layoutInflater.inflate(R.layout.bw, viewGroup2, false);
        if (z) {
            viewGroup2.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2221, new Class[0], View.class);
        // Returns the same ConstraintLayout as getRootLayout unless PatchProxy supplies a result.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Stores each view unchanged. bind, the only caller in this class, passes the views in the
     * order it found them, which differs from the order the fields are declared in.
     */
    public SettingsItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HeaderBinding headerBinding, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ItemBinding itemBinding, @NonNull ItemBinding itemBinding2, @NonNull Switch switch1, @NonNull Switch switch2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull CheckableView checkableView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.headerView = headerBinding;
        this.closeIcon = imageView;
        this.leftLayout = linearLayout;
        this.centerLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.firstItem = itemBinding;
        this.secondItem = itemBinding2;
        this.firstSwitch = switch1;
        this.secondSwitch = switch2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
        this.levelItem = checkableView;
        this.valueText = textView4;
        this.labelText = textView5;
        this.statusText = textView6;
        this.timeText = textView7;
        this.avatarImage = shapeableImageView;
        this.userNameText = textView8;
    }
}
