/*
 * Supplies ShareViewModel, which has no constructor dependencies. get constructs it and passes it
 * through the members injector for any field injection. No session values are set here, so callers
 * still have to call init.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final MembersInjector<ShareViewModel> shareViewModelMembersInjector;

  public ShareViewModel_Factory(MembersInjector<ShareViewModel> shareViewModelMembersInjector) {
    this.shareViewModelMembersInjector = shareViewModelMembersInjector;
  }

  @Override
  public ShareViewModel get() {
    return MembersInjectors.injectMembers(shareViewModelMembersInjector, new ShareViewModel());
  }

  public static Factory<ShareViewModel> create(
      MembersInjector<ShareViewModel> shareViewModelMembersInjector) {
    return new ShareViewModel_Factory(shareViewModelMembersInjector);
  }
}
