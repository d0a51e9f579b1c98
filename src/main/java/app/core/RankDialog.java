/*
 * Shows a ranking dialog that cannot be cancelled. On creation it plays a sound. Once its view
 * exists, it fills the title, count, amount and a remote image from app settings. It then attaches
 * a lazily built list adapter and wires a close button that dismisses the dialog. setupViews reads
 * getBinding, so it runs from onViewCreated after the binding has been inflated.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;

import com.google.android.material.imageview.ShapeableImageView;
import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class RankDialog extends BaseBindingDialogFragment<DialogRankBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * The adapter is built on the first getAdapter call through the factory's invoke, and the same
     * instance is returned afterward.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogRankBinding> getBindingInflater() {
        return RankDialogBindingInflater.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SoundPlayer soundPlayer = new SoundPlayer(IdiomApp.getInstance());
        soundPlayer.play(R.raw.n);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer close the dialog, and any earlier cancel
            // handler is dropped.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        setupViews();
    }

    public final void setupViews() {
        TouchScaleHelper.attachTouchEffect(getBinding().btnClose);
        // Displays one less than the maximum retry setting; for example, a setting of 3 shows "2".
        getBinding().tvCount.setText(String.valueOf(AppSettings.getMaxRetries() - 1));
        getBinding().tvTitle.setText(AppSettings.getSessionInfo().title);
        getBinding().tvAmount.setText(AmountFormatter.format(AppSettings.getBufferSize()));
        ShapeableImageView shapeableImageView = getBinding().ivImage;
        Context appContext = BusUtils.getAppContext();
        int i = 0;
        String str = AppSettings.getSessionInfo().imageUrl;
        Drawable drawable = ResourceUtils.getDrawable(com.hx.question.xgw.R.drawable.o6);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        RequestBuilder<Drawable> imageRequestBuilder = Glide.with(appContext).load(str).transition(transitionOptions);
        // A non-null drawable becomes the placeholder while the image loads; if it is null, no
        // placeholder is set.
        if (drawable != null) {
            i = 1;
        }
        if (i != 0) {
            imageRequestBuilder.placeholder(drawable);
        }
        // The URL string is also attached as the request's cache signature before loading into the
        // image view.
        imageRequestBuilder.signature(new ObjectKey(str)).into(shapeableImageView);
        getBinding().rankList.setAdapter(getAdapter());
        final View closeView = getBinding().btnClose;
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - ViewUtilsKt.getLongTag(closeView) <= 300) {
                    // A click within 300 ms of the last recorded one is dropped unless the view is
                    // Checkable. For example, with a last tag of 1000, a click at 1250 is ignored
                    // and one at 1301 proceeds.
                    if (!(closeView instanceof Checkable)) {
                        return;
                    }
                }
                // Storing the time before dismissing makes the next click compare against this
                // one.
                ViewUtilsKt.setLongTag(closeView, currentTimeMillis);
                ImageView imageView = (ImageView) closeView;
                RankDialog.this.dismiss();
            }
        });
    }

    public final RankAdapter getAdapter() {
        // The first call runs the factory; later calls return the cached adapter.
        return (RankAdapter) this.adapter$delegate.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh dialog that has no arguments set.
         */
        public final RankDialog newInstance() {
            return new RankDialog();
        }
    }
}
