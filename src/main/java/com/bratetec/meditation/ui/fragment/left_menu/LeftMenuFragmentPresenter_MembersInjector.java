/*
 * Gives an existing LeftMenuFragmentPresenter an Android Context drawn from a Provider fixed at
 * construction. injectMembers fetches the Context and hands it to the static injectContext, which
 * writes the field.
 */
package com.bratetec.meditation.ui.fragment.left_menu;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeftMenuFragmentPresenter_MembersInjector implements MembersInjector<LeftMenuFragmentPresenter> {
  private final Provider<Context> contextProvider;

  public LeftMenuFragmentPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LeftMenuFragmentPresenter> create(
      Provider<Context> contextProvider) {
    return new LeftMenuFragmentPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LeftMenuFragmentPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LeftMenuFragmentPresenter instance, Context context) {
    // The field must be accessible from this package, and a null instance throws
    // NullPointerException.
    instance.context = context;
  }
}
