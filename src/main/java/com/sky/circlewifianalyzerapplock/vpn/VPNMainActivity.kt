/*
 * Wires the VPN screen's buttons to VpnMainClickListener modes and shows the view model's server
 * name and timer through VpnMainStateCallback. ConnectionCallbackImpl binds to the VPN service and
 * feeds each state to updateState. That method starts the timer and the start and stop coroutines,
 * then redraws the header. currentState is static, so it outlives this activity and is what
 * VPNViewModel.getServiceState reads. finishCallback leads to the result screen, through the
 * V_LINK ad when one shows.
 */
package com.sky.circlewifianalyzerapplock.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ad.SpaceAdManager
import app.databinding.AdCardBinding
import app.dialog.ConnectVpnDialog
import app.vpn.ConnectionTimer
import app.vpn.VPNViewModel
import app.vpn.StateChangeStarter
import app.vpn.StateChangeStopper
import app.vpn.VpnMainClickListener
import app.vpn.VpnMainStateCallback
import app.vpn.showNativeAd
import app.vpn.vpnInitDelay
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import com.github.shadowsocks.bg.BaseService.State
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The VPN screen: the connect button, state, connected time, chosen server and a native ad. */
class VPNMainActivity : BaseActivity<AdCardBinding>(R.layout.activity_vpn_main) {
    /**
     * Starts as Idle in each process and is changed only by updateState.
     */
    companion object {
        @JvmField
        var currentState: State = State.Idle
    }

    /** Asks for the VPN permission; the answer is true when it was refused. */
    class VpnPermission : ActivityResultContract<Void?, Boolean>() {
        /**
         * prepare returns null when the permission is already held; that case is answered in
         * getSynchronousResult and does not reach this intent.
         */
        override fun createIntent(context: Context, input: Void?): Intent =
            VpnService.prepare(context) ?: Intent(VpnService.SERVICE_INTERFACE)

        /**
         * With the permission already held, the contract answers false at once and no screen
         * opens.
         */
        override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? =
            if (VpnService.prepare(context) == null) SynchronousResult(false) else null

        /**
         * Any code but RESULT_OK, a cancel included, counts as refused.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode != Activity.RESULT_OK
    }

    /**
     * Registered as a field initializer, before the activity is started, as
     * registerForActivityResult requires.
     */
    @JvmField
    val vpnPermissionLauncher = registerForActivityResult(VpnPermission(), VpnMainStateCallback(this, 0))

    /** Set while a connect runs that the user did not start with the button. */
    @JvmField
    var isPromptConnect = false

    val viewModel: VPNViewModel by lazy { ViewModelProvider(this).get(VPNViewModel::class.java) }
    var isForeground = false
    var pendingResume = true
    private var timerJob: Job? = null
    private lateinit var connection: ConnectionCallbackImpl

    override fun initView() {
        binding.backIcon.setOnClickListener(VpnMainClickListener(this, 0))
        binding.countryIcon.setOnClickListener(VpnMainClickListener(this, 1))
        binding.nameText.setOnClickListener(VpnMainClickListener(this, 1))
        binding.serviceIcon.setOnClickListener(VpnMainClickListener(this, 2))
        viewModel.serverNameLiveData.observe(this, VpnMainStateCallback(this, 0))
        viewModel.timerLiveData.observe(this, VpnMainStateCallback(this, 1))
        // If the V_LINK ad shows, its close callback asks for a new V_LINK ad and then opens the
        // result screen; if not, the result screen opens straight away.
        viewModel.finishCallback = {
            val result = Intent(this, VResultActivity::class.java).putExtra("country", viewModel.country)
            val shown = SpaceAdManager.showAd(AdSpaceLock.V_LINK, this) {
                SpaceAdManager.loadAd(AdSpaceLock.V_LINK)
                startActivity(result)
            }
            if (!shown) startActivity(result)
        }
        // The listener is set right after construction; onDestroy ends this binding.
        connection = ConnectionCallbackImpl(this).apply { stateListener = { updateState(it) } }
        showState(currentState)
        // A screen opened on a running connection starts no dialog and no new connect.
        if (currentState == State.Connected) {
            // Back on a running connection: the timer goes on from the stored start.
            timerJob = lifecycleScope.launch { ConnectionTimer(viewModel).run() }
        } else if (supportFragmentManager.findFragmentByTag("connect") == null) {
            // The prompt marks the connect as not started by the button before vpnInitDelay runs.
            ConnectVpnDialog {
                isPromptConnect = true
                lifecycleScope.launch { vpnInitDelay(this@VPNMainActivity) }
            }.show(supportFragmentManager, "connect")
        }
    }

    fun updateState(state: State) {
        val old = currentState
        // The service repeats the states this screen set itself.
        if (state == old) return
        // The timer reads the state before it changes: a fresh connect restarts the stored time.
        if (state == State.Connected) {
            // UNDISPATCHED makes the timer run up to its first suspension right here, before
            // currentState changes on the next line; a plain launch would start it only after
            // updateState returns, when the state already reads Connected.
            timerJob = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) { ConnectionTimer(viewModel).run() }
        }
        currentState = state
        when (state) {
            // Starter and Stopper run in the activity's scope and stop when the screen is
            // destroyed.
            State.Connecting -> lifecycleScope.launch { StateChangeStarter(viewModel).run() }
            State.Stopping -> lifecycleScope.launch { StateChangeStopper(viewModel).run() }
            State.Stopped -> {
                // Cancels only the timer started most recently.
                MyApp.isVpnConnected = false
                timerJob?.cancel()
            }
            else -> {}
        }
        showState(state)
    }

    private fun showState(state: State) {
        // E.g. Connecting shows the progress bar and the text "Connecting"; Idle or Stopped shows
        // the animation and "Not connected".
        val busy = state == State.Connecting || state == State.Stopping
        binding.progressBar.isVisible = busy
        binding.lottieAnimation.isVisible = !busy
        binding.statusText.text = if (busy || state == State.Connected) state.name else "Not connected"
        // Green when connected, blue otherwise; both keep the white "ON / OFF" label readable.
        binding.serviceIcon.setBackgroundColor(if (state == State.Connected) 0xFF2E7D32.toInt() else 0xFF1E88E5.toInt())
    }

    override fun onResume() {
        super.onResume()
        // Cleared again in onPause.
        isForeground = true
        // While pendingResume stays true, each resume launches another showNativeAd.
        if (pendingResume) lifecycleScope.launch { showNativeAd(this@VPNMainActivity) }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onDestroy() {
        // Ends the service binding opened in ConnectionCallbackImpl's init.
        connection.connection.disconnect(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The `?: return` exits onActivityResult itself, so a result lacking either extra changes
        // neither the server nor the connection.
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null) {
            viewModel.select(data.getStringExtra("name") ?: return, data.getStringExtra("country") ?: return)
            // Switching while connected disconnects, as the list's dialog says.
            if (currentState == State.Connected) updateState(State.Stopping)
        }
    }
}
