/*
 * Wraps the dialog_redeem layout's root LinearLayout with its two inputs and two buttons. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by ID, then
 * either returns a binding holding all four or throws naming the first ID it could not find.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hx.question.xgw.R;

/** Binding of RedeemDialog (layout dialog_redeem). */
public final class RedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  private RedeemBinding(@NonNull LinearLayout rootView, @NonNull EditText input1, @NonNull EditText input2, @NonNull TextView cancelButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.input1 = input1;
    this.input2 = input2;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards. So attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break out of the labelled block it names
    // the missing view. The lookups run in the order input1, input2, cancel, submit and stop at
    // the first null.
    int id;
    missingId: {
      id = R.id.redeem_input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.redeem_input2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.redeem_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.redeem_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new RedeemBinding((LinearLayout) rootView, input1, input2, cancelButton, submitButton);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
