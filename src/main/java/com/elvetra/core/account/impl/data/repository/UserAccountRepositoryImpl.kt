/*
 * Keeps the user's account in step between local storage and a remote service, and broadcasts each
 * new account state to subscribers. Reads start from the stored account, while remote fetches and
 * saves write their merged result locally and push a mapped UserAccount into a buffered broadcast
 * channel, which accountChannel exposes as a Flow. Favorite and wait-list edits build a changed
 * copy of the stored account and pass it to updateAccount, which contacts the remote side only for
 * authorized accounts. A second stored record, localAccount, holds a kit that migrationKit merges
 * into the main account and that exitAccount and deleteAccount carry back into it.
 */
package com.elvetra.core.account.impl.data.repository

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.core.account.impl.data.mapper.UserAccountModelMapper
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.datasource.api.remote.RemoteAccountDataSource
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

class UserAccountRepositoryImpl @Inject constructor(
    private val remoteAccountDataSource: RemoteAccountDataSource,
    private val localAccountDataSource: LocalAccountDataSource,
    private val userAccountModelMapper: UserAccountModelMapper
) : UserAccountRepository {
    /**
     * Every state change is pushed here so all collectors of accountChannel see the latest
     * account; BUFFERED lets trySendBlocking return without waiting for slow collectors.
     */
    private val accountChannelReceive =
        BroadcastChannel<ResultWrapper<Failure, UserAccount>>(Channel.BUFFERED)

    /**
     * Each read builds a new flow, and each collection opens its own subscription, so a collector
     * receives only the states sent after it starts collecting, not the last one sent before.
     */
    override val accountChannel: Flow<ResultWrapper<Failure, UserAccount>>
        get() = flow { emitAll(accountChannelReceive.openSubscription()) }

    /**
     * Location is passed straight through to local storage on both read and write, with no copy
     * kept here.
     */
    override var lastLocation: Pair<Double, Double>
        get() = localAccountDataSource.lastLocation
        set(value) {
            localAccountDataSource.lastLocation = value
        }

    /**
     * Checks the kit of localAccount, not of account, and is true if any one of its three sets has
     * at least one entry.
     */
    override val hasLocalAccountKit: Boolean
        get() = with(localAccountDataSource.localAccount.kit) {
            drugs.isNotEmpty() || pharmacies.isNotEmpty() || waitDrugs.isNotEmpty()
        }

    override suspend fun reloadLocalAccount() {
        // Reads and maps only the stored account and never contacts the remote side, so
        // subscribers see whatever storage currently holds.
        val userAccount = userAccountModelMapper.map(localAccountDataSource.account)
        accountChannelReceive.trySendBlocking(ResultWrapper.Success(userAccount))
    }

    /**
     * With isLocal true there is no network call: the stored account is emitted and returned as
     * Success. Otherwise the remote copy is fetched and merged into storage.
     */
    override suspend fun userAccount(isLocal: Boolean): ResultWrapper<Failure, UserAccount> {
        val account = localAccountDataSource.account
        return if (isLocal) {
            val userAccount = userAccountModelMapper.map(account)
            accountChannelReceive.trySendBlocking(ResultWrapper.Success(userAccount))
            ResultWrapper.Success(userAccount)
        } else {

            // The key and save-password flag sent to the remote call come from the stored account.
            // The stored userKey, isAuth and isSavePassword then replace the values in the mapped
            // remote model, so the remote side never changes the login state.
            remoteAccountDataSource.userAccount(
                account.userKey,
                account.isSavePassword
            ).map { accountDataModel ->
                val userAccount = userAccountModelMapper.map(accountDataModel).copy(
                    userKey = account.userKey,
                    isAuth = account.isAuth,
                    isSavePassword = account.isSavePassword
                )

                // For example, a remote phone of " 79001234567 " becomes "+79001234567" before it
                // is stored and emitted.
                val phone = normalizePhone(userAccount.phone)

                // The domain kit's list field is stored as waitDrugs. Fields not named here keep
                // their stored values because of copy.
                localAccountDataSource.account = localAccountDataSource.account.copy(
                    email = userAccount.email,
                    userKey = userAccount.userKey,
                    isAuth = userAccount.isAuth,
                    phone = phone,
                    isSavePassword = userAccount.isSavePassword,
                    kit = UserAccountDataModel.Kit(
                        drugs = userAccount.kit.drugs,
                        waitDrugs = userAccount.kit.list,
                        pharmacies = userAccount.kit.pharmacies
                    ),
                    username = userAccount.username
                )

                // Storage and subscribers get the normalized phone, but the returned userAccount
                // keeps the phone exactly as the remote side sent it.
                accountChannelReceive.trySendBlocking(ResultWrapper.Success(userAccount.copy(phone = phone)))
                userAccount
            }
        }
    }

    override suspend fun saveAccount(
        name: String,
        phone: String?,
        drugs: Set<String>,
        pharmacies: Set<String>,
        list: Set<String>
    ): ResultWrapper<Failure, Any> {
        // The remote save comes first, and local storage changes only inside the map block, after
        // that call returns.
        val userKey = localAccountDataSource.account.userKey
        val normalizePhone = normalizePhone(phone)
        return remoteAccountDataSource.saveUserAccount(
            userKey, name, normalizePhone, drugs, pharmacies, list
        ).map {
            val kit = UserAccountDataModel.Kit(drugs = drugs, waitDrugs = list, pharmacies = pharmacies)
            val account = localAccountDataSource.account
                .copy(
                    kit = kit,
                    phone = normalizePhone,
                    username = name
                )
            accountChannelReceive.trySendBlocking(
                ResultWrapper.Success(
                    userAccountModelMapper.map(
                        account
                    )
                )
            )
            localAccountDataSource.account = account
            // The success value carries no data; callers only check whether the save succeeded.
            Any()
        }
    }

    /**
     * A guest account (isAuth false) is updated only locally and always reports success. An
     * authorized account is saved remotely first, and storage is updated and the state emitted
     * only in the map block. The isAuth checked here comes from the passed copy, which callers
     * build from the stored account.
     */
    private suspend fun updateAccount(
        account: UserAccountDataModel
    ): ResultWrapper<Failure, Any> {
        if (!account.isAuth) {
            updateLocalAccount(account)
            accountChannelReceive.trySendBlocking(
                ResultWrapper.Success(
                    userAccountModelMapper.map(
                        localAccountDataSource.account
                    )
                )
            )
            return ResultWrapper.Success(Any())
        }
        return remoteAccountDataSource.saveUserAccount(
            userKey = account.userKey,
            name = account.username,
            phone = account.phone,
            drugs = account.kit.drugs,
            pharmacies = account.kit.pharmacies,
            waitDrugs = account.kit.waitDrugs
        ).map {
            runBlocking {
                updateLocalAccount(account)
            }
            accountChannelReceive.trySendBlocking(
                ResultWrapper.Success(
                    userAccountModelMapper.map(
                        localAccountDataSource.account
                    )
                )
            )
            Any()
        }
    }

    /**
     * Only the kit, username and phone are replaced, and the remaining fields stay as stored.
     * Normalizing an already normalized phone leaves it unchanged, because a leading "+" is kept
     * as it is.
     */
    private fun updateLocalAccount(account: UserAccountDataModel) {
        localAccountDataSource.account = localAccountDataSource.account
            .copy(
                kit = UserAccountDataModel.Kit(
                    drugs = account.kit.drugs,
                    waitDrugs = account.kit.waitDrugs,
                    pharmacies = account.kit.pharmacies
                ),
                username = account.username,
                phone = normalizePhone(account.phone)
            )
    }

    /**
     * After the remote delete, the key is set to "" and isAuth to false, and the kit is taken from
     * localAccount. The other profile fields, such as email and username, stay as they were
     * stored.
     */
    override suspend fun deleteAccount(): ResultWrapper<Failure, Any> {
        val userKey = localAccountDataSource.account.userKey
        return remoteAccountDataSource.deleteAccount(userKey).map {
            localAccountDataSource.account =
                localAccountDataSource.account.copy(
                    userKey = "",
                    isAuth = false,
                    kit = localAccountDataSource.localAccount.kit
                )
            accountChannelReceive.trySendBlocking(
                ResultWrapper.Success(
                    userAccountModelMapper.map(
                        localAccountDataSource.account
                    )
                )
            )
            ResultWrapper.Success(Any())
        }
    }

    /**
     * Logs out locally without calling the remote side. The whole account is replaced with a new
     * model, so every field not listed here falls back to the model's defaults, and the kit is
     * taken from localAccount.
     */
    override suspend fun exitAccount(): ResultWrapper<Failure, Any> {
        localAccountDataSource.account =
            UserAccountDataModel(
                isAuth = false,
                isSavePassword = true,
                kit = localAccountDataSource.localAccount.kit
            )

        accountChannelReceive.trySendBlocking(
            ResultWrapper.Success(
                userAccountModelMapper.map(
                    localAccountDataSource.account
                )
            )
        )
        return ResultWrapper.Success(Any())
    }

    /**
     * When the user chose not to save the password, the account is logged out. Otherwise nothing
     * changes and no state is emitted.
     */
    override suspend fun checkSavePassword(): ResultWrapper<Failure, Any> {
        val state = localAccountDataSource.account.isSavePassword
        if (state) {
            return ResultWrapper.Success(Any())
        }
        return exitAccount()
    }

    /**
     * Ids are stored as strings. Adding an id that is already present, or removing one that is
     * absent, leaves the set as it was, but the call still goes through updateAccount, so an
     * authorized account is still saved remotely and a state is still emitted.
     */
    override suspend fun changedFavoriteDrug(drugId: Int, isAddToFavorite: Boolean): ResultWrapper<Failure, Any> {
        val localAccount = localAccountDataSource.account
        val drugsId = localAccount.kit.drugs.toMutableSet()
        if (isAddToFavorite) {
            drugsId.add(drugId.toString())
        } else {
            drugsId.remove(drugId.toString())
        }
        val data = localAccount.copy(
            kit = localAccount.kit.copy(
                drugs = drugsId
            )
        )
        return updateAccount(data)
    }

    @Deprecated("use changedFavoriteDrug", ReplaceWith("changedFavoriteDrug(drugId, isAddToFavorite = false)"))
    override suspend fun deleteDrug(drugId: Int): ResultWrapper<Failure, Any> =
        changedFavoriteDrug(drugId, isAddToFavorite = false)

    /**
     * Works like changedFavoriteDrug, but on the pharmacies set.
     */
    override suspend fun changedFavoritePharmacy(
        pharmacyId: Int,
        isAddToFavorite: Boolean
    ): ResultWrapper<Failure, Any> {
        val account = localAccountDataSource.account
        val pharmaciesId = account.kit.pharmacies.toMutableSet()
        if (isAddToFavorite) {
            pharmaciesId.add(pharmacyId.toString())
        } else {
            pharmaciesId.remove(pharmacyId.toString())
        }
        val data = account.copy(
            kit = account.kit.copy(
                pharmacies = pharmaciesId
            )
        )
        return updateAccount(data)
    }

    /**
     * Works like changedFavoriteDrug, but on the waitDrugs set.
     */
    override suspend fun changedWaitDrug(drugId: Int, isAddToWait: Boolean): ResultWrapper<Failure, Any> {
        val account = localAccountDataSource.account
        val waitDrugs = account.kit.waitDrugs.toMutableSet()
        if (isAddToWait) {
            waitDrugs.add(drugId.toString())
        } else {
            waitDrugs.remove(drugId.toString())
        }
        val data = account.copy(
            kit = account.kit.copy(
                waitDrugs = waitDrugs
            )
        )
        return updateAccount(data)
    }

    /**
     * Merges the localAccount kit into the account kit by set union. For example, account drugs
     * {"1","2"} and old drugs {"2","3"} give {"1","2","3"}.
     */
    override suspend fun migrationKit() {
        val oldLocalAccount = localAccountDataSource.localAccount
        val oldKit = oldLocalAccount.kit

        val account = localAccountDataSource.account
        val kit = account.kit

        val drugs = kit.drugs.toMutableSet()
            .apply {
                addAll(oldKit.drugs)
            }

        val pharmacies = kit.pharmacies.toMutableSet()
            .apply {
                addAll(oldKit.pharmacies)
            }

        val waitDrugs = kit.waitDrugs.toMutableSet()
            .apply {
                addAll(oldKit.waitDrugs)
            }

        val updateAccount = account.copy(
            kit = kit.copy(
                drugs = drugs,
                pharmacies = pharmacies,
                waitDrugs = waitDrugs
            )
        )

        // The old kit is cleared only after a successful update. If the update fails, the old kit
        // is kept, and running this again repeats the union without creating duplicates.
        if (updateAccount(updateAccount).isSuccess) {
            localAccountDataSource.localAccount = oldLocalAccount.copy(
                kit = UserAccountDataModel.Kit()
            )
        }
    }

    /**
     * Looks up the user key by email first. Any lookup error becomes an IOException with no
     * message, and the result of the refresh call is ignored.
     */
    override suspend fun refreshVerificationCode(email: String) {
        when (val userKey = remoteAccountDataSource.getUserKeyByEmail(email)) {
            is ResultWrapper.Error -> throw IOException()
            is ResultWrapper.Success -> remoteAccountDataSource.refreshVerificationCode(userKey.data)
        }
    }

    /**
     * Null, empty or whitespace-only input gives "". Otherwise the trimmed text is given a leading
     * "+" if it lacks one, so " 7900 " becomes "+7900" and "+7900" stays "+7900".
     */
    private fun normalizePhone(phone: String?): String {
        var normalizePhone = phone?.trim().orEmpty()
        return when {
            normalizePhone.isEmpty() -> ""
            normalizePhone.startsWith("+") -> normalizePhone
            else -> "+$normalizePhone"
        }
    }
}
