/*
 * Adds a masking toggle as the end icon of a TextInputLayout. onInit installs the icon, a click
 * handler and two layout listeners; the click handler switches the EditText's transformation
 * between PasswordTransformationMethod and none. The attach listener hooks textWatcher into each
 * newly attached EditText, and before every text change the watcher sets the icon's checked state
 * to the negation of isPasswordShown(). The icon-changed listener masks the text and schedules the
 * watcher's removal when its mode argument equals END_ICON_PASSWORD_TOGGLE. Masking state is read
 * from the EditText each time and is not stored here.
 */
package com.google.android.material.textfield;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.R$drawable;
import com.google.android.material.R$string;

import app.core.EndIconDelegate;
import app.core.SimpleTextWatcher;

/**
 * Password toggle end icon.
 */
public class PasswordToggleEndIconDelegate extends EndIconDelegate {
  /**
   * One shared instance, so removeTextChangedListener in the other listeners detaches exactly the
   * watcher that was added.
   */
  public final TextWatcher textWatcher =
      new SimpleTextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
          // Set the ending icon checked state to match the text input's placeholder character
          // state.
          endIconView.setChecked(!isPasswordShown());
        }
      };

  /**
   * Fires for each EditText the layout attaches; it calls getEditText() and dereferences the
   * result without a null check.
   */
  public final TextInputLayout.OnEditTextAttachedListener editTextAttachedListener =
      new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(@NonNull TextInputLayout textInputLayout) {
          EditText editText = textInputLayout.getEditText();

          // Sync the ending icon's checked state with the current transformation.
          endIconView.setChecked(!isPasswordShown());

          // Remove the text watcher first before adding it just in case we're adding more than
          // one.
          editText.removeTextChangedListener(textWatcher);
          editText.addTextChangedListener(textWatcher);
        }
      };

  public final TextInputLayout.OnEndIconChangedListener endIconChangedListener =
      new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(@NonNull TextInputLayout textInputLayout, int i) {
          final EditText editText = textInputLayout.getEditText();
          // Acts only when an EditText exists and the mode argument i equals
          // END_ICON_PASSWORD_TOGGLE; any other value returns without touching the field.
          if (editText == null || i != TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            return;
          }
          // Leaves the text masked, so the field ends in the hidden state after this listener
          // runs.
          editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
          // Remove the text watcher once the posted runnable runs.
          editText.post(
              new Runnable() {
                @Override
                public void run() {
                  editText.removeTextChangedListener(textWatcher);
                }
              });
        }
      };

  public PasswordToggleEndIconDelegate(@NonNull TextInputLayout textInputLayout,
      @DrawableRes int i) {
    super(textInputLayout, i);
  }

  @Override
  public void onInit() {
    // Fall back to the default icon when no custom drawable is set.
    textInputLayout.setEndIconDrawable(drawableResId == 0 ? R$drawable.design_password_eye : drawableResId);
    textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R$string.password_toggle_content_description));
    textInputLayout.setEndIconVisible(true);
    // Being checkable lets the setChecked calls in the watcher and the attach listener show the
    // masked or unmasked state on the icon.
    textInputLayout.setEndIconCheckable(true);
    textInputLayout.setEndIconOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The EditText is read at click time rather than in onInit, so a field attached later
            // is the one toggled; with no field the click is ignored.
            EditText editText = textInputLayout.getEditText();
            if (editText == null) {
              return;
            }
            // Save selection.
            int selection = editText.getSelectionEnd();
            // isPasswordShown() is true while PasswordTransformationMethod is active, so this
            // branch removes the mask and the else branch applies it; each click flips the state
            // once.
            if (isPasswordShown()) {
              editText.setTransformationMethod(null);
            } else {
              editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Restore selection.
            if (selection >= 0) {
              // Skipped when getSelectionEnd() returned -1, meaning no selection; otherwise the
              // cursor goes back to the same offset, e.g. setSelection(5) for a saved end of 5.
              editText.setSelection(selection);
            }
            // Refresh the end icon's drawable state after the transformation changed.
            textInputLayout.refreshEndIconDrawableState();
          }
        });
    // The attach listener covers an EditText set after onInit, while the code below handles one
    // that is already present.
    textInputLayout.addOnEditTextAttachedListener(editTextAttachedListener);
    textInputLayout.addOnEndIconChangedListener(endIconChangedListener);

    // May be null when no EditText is attached yet; isPasswordInputType returns false for null, so
    // nothing is masked in that case.
    EditText editText = textInputLayout.getEditText();
    // Hide the text initially for password input types.
    if (isPasswordInputType(editText)) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  /**
   * True when the current EditText uses a PasswordTransformationMethod (text masked); false when
   * no EditText is attached or any other transformation, including none, is set.
   */
  public final boolean isPasswordShown() {
    EditText editText = textInputLayout.getEditText();
    return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
  }

  /**
   * Compares the whole input type for exact equality with each of four password variation
   * constants; a null EditText yields false.
   */
  public static boolean isPasswordInputType(EditText editText) {
    return editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
  }
}
