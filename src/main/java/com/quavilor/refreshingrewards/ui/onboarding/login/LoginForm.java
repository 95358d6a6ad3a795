/*
 * Holds the username and password of the login screen and keeps the form's valid flag current:
 * each text watcher copies the edited text into its field and re-runs validate, which marks the
 * form valid only when both fields report valid.
 */
package com.quavilor.refreshingrewards.ui.onboarding.login;

import android.text.Editable;

import com.quavilor.refreshingrewards.ui.common.AbstractTextWatcher;
import com.quavilor.refreshingrewards.ui.common.Form;
import com.quavilor.refreshingrewards.ui.common.FormField;

public class LoginForm extends Form {

  public final FormField<String> username = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
  public final AbstractTextWatcher usernameTextWatcher = new AbstractTextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      username.setValue(s.toString());
      // Validation runs on every text change, so the submit state always follows the latest input.
      validate();
    }
  };

  public final FormField<String> password = new FormField<>(new FormField.IsNotEmptyOnValidateListener());
  public final AbstractTextWatcher passwordTextWatcher = new AbstractTextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      password.setValue(s.toString());
      validate();
    }
  };

  @Override
  protected void validate() {
    setValid(username.isValid() && password.isValid());
  }

  @Override
  protected void clearErrors() {

  }

}
