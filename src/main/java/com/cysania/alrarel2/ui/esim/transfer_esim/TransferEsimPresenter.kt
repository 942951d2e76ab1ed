/*
 * Holds the state of the eSIM transfer screen and pushes alert flags to the view: Wi-Fi
 * connectivity, whether the balance covers ESIM_COST, and whether a transfer was already made. The
 * balance is added up from the initial amount and later top-ups. Wi-Fi changes arrive through a
 * ConnectivityManager callback, which has to be registered and unregistered by the caller. Setting
 * a non-null email moves the flow to the EMAIL state and sends an SMS.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import com.cysania.alrarel2.domain.repositories.EsimRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.ui.payments.PayOutput
import com.cysania.alrarel2.utils.NetworkUtils
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TransferEsimPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val esimRepository: EsimRepository,
    private val context: Context
) : BaseMvpPresenter<TransferEsimView>() {

    /**
     * Starts at PRECONDITIONS; only setupEmail moves it here, and only to EMAIL.
     */
    var state: State = State.PRECONDITIONS
    private var lineMainAmount: Double = 0.0
    private var isEnoughBalance: Boolean = false
    private var isAlreadyTransfer: Boolean = false
    var email: String? = null

    val phoneNumber: String
        get() = sharedPreferences.getUserPhoneNumber()

    private fun sendSMS() {
        // Fire-and-forget: the subscription is neither kept in disposables nor given an error
        // handler.
        esimRepository.sendSMS(sharedPreferences.getUserPhoneNumber())
            .subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Adds to the running total instead of replacing it, e.g. 30.0 followed by a top-up of 25.0
     * gives 55.0, which is at least 50.0, so the balance counts as enough. Leaving
     * isAlreadyTransfer out keeps the previous flag.
     */
    fun setMainBalance(lineMainAmount: Double, isAlreadyTransfer: Boolean = this.isAlreadyTransfer) {
        this.lineMainAmount += lineMainAmount
        this.isEnoughBalance = this.lineMainAmount >= ESIM_COST
        this.isAlreadyTransfer = isAlreadyTransfer
        viewState?.showAlerts(
            NetworkUtils.isWifiConnected(context),
            isEnoughBalance,
            isAlreadyTransfer
        )
    }

    fun setupEmail(email: String?) {
        this.email = email
        // A null email is stored as null, and the state, the SMS and the view are left unchanged.
        email?.let {
            state = State.EMAIL
            sendSMS()
            viewState?.showEmail()
            viewState?.showAlerts(
                NetworkUtils.isWifiConnected(context),
                isEnoughBalance,
                isAlreadyTransfer
            )
        }
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Network callbacks are not delivered on the main thread, so the view update is posted
            // to the main looper.
            Handler(Looper.getMainLooper()).post {
                viewState?.showAlerts(true, isEnoughBalance, isAlreadyTransfer)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Handler(Looper.getMainLooper()).post {
                viewState?.showAlerts(false, isEnoughBalance, isAlreadyTransfer)
            }
        }
    }

    fun listenNetworkState() {
        // Matches only Wi-Fi networks with internet capability, so mobile data changes do not
        // trigger the callbacks.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(request, networkCallback)
    }

    /**
     * Must be paired with listenNetworkState, because unregistering a callback that was never
     * registered throws.
     */
    fun stopListenNetworkState() {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(networkCallback)
    }

    override fun onDispose() {
        disposables.dispose()
    }

    fun updateMainBalance(payOutput: PayOutput) {
        val topUpAmount = payOutput.topUpAmount
        // Zero or negative top-ups are ignored. The view receives the top-up amount itself, while
        // the enough-balance flag reflects the new total.
        if (topUpAmount > 0.0) {
            setMainBalance(topUpAmount.toDouble())
            viewState?.showBalanceChanging(topUpAmount.toDouble(), isEnoughBalance)
        }
    }

    companion object {
        const val ESIM_COST = 50.0
    }
}
