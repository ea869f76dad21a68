/*
 * Refreshes the account and its carrier in one chain. It fetches the account and passes it to
 * createOrUpdate, then does the same for the carrier, and finally saves the account–carrier link,
 * emitting the Account that this last step returns. The work runs on the io scheduler, and the
 * callback is invoked on the ui scheduler.
 */
package com.quavelor.domain.use_case;

import com.quavelor.account.models.Account;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.tools.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpdateAccountInfo extends UseCase<Account, Void> {

  private final SchedulerProvider schedulerProvider;
  private final AccountRepository accountRepository;
  private final CarrierRepository carrierRepository;

  @Inject
  UpdateAccountInfo(AccountRepository accountRepository, CarrierRepository carrierRepository, SchedulerProvider schedulerProvider){
    this.accountRepository = accountRepository;
    this.carrierRepository = carrierRepository;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void execute(Callback<Account> callback, Void parameters) {
    // The flatMaps run strictly in order, and the first failure skips the rest. For example, if
    // the carrier fetch fails, the account createOrUpdate has already run, but no link is saved.
    Disposable disposable = accountRepository.fetch()
      .flatMap(accountRepository::createOrUpdate)
      .flatMap(
        (account -> carrierRepository
            .fetch()
            .flatMap(carrierRepository::createOrUpdate)
            .flatMap(carrier -> accountRepository.saveAccountCarrier(account, carrier))
        )
      )
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe(
        account -> {
          if (callback != null) {
            callback.onComplete(account);
          }
        }, error -> {
          if(callback != null) {
            callback.onError(error);
          }
        });
    this.disposable.add(disposable);
  }

}
