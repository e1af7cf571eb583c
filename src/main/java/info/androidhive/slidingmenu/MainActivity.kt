/*
 * Serves as the main screen: a navigation drawer, a toolbar and a bottom navigation bar that swaps
 * an app-lock fragment and a settings page in one container. onCreate sends the user to a
 * permission screen if the environment is not ready. Otherwise it builds the binding, creates the
 * shared database handlers and fragments, starts the lock service and runs the fingerprint or
 * default-password prompt. It also listens for a local broadcast that, like onResume, shows or
 * hides the hidden-item icon from the break-alert database. Back presses are handled in layers: an
 * open search view, then the open drawer, then a return to the app-lock tab, and only then leaving
 * the activity.
 */
package info.androidhive.slidingmenu

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.ads.DataBaseHandler
import app.ads.Utils

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import info.androidhive.slidingmenu.service.areAllItemsHidden
import info.androidhive.slidingmenu.service.getIntruderPageKey
import info.androidhive.slidingmenu.service.getPageExtraKey
import mediatracker.MediaTracker
import info.androidhive.slidingmenu.service.hide
import info.androidhive.slidingmenu.service.isServiceRunning
import info.androidhive.slidingmenu.service.show

import pnd.app2.vault5.R
import pnd.app2.vault5.SettingPage
import pnd.app2.vault5.databinding.ActivityMainBinding

import temp.app.galleryv2.LockService
import temp.applock.smart.AppLockFragment

import utils.isEnvironmentReady
import utils.ph.PhUtils

import version_3.BaseActivity
import version_3.activity.PermissionActivity
import version_3.bottomsheet.DefaultPasswordFragment
import version_3.bottomsheet.FingerPrintAuthFragment
import version_3.bottomsheet.LanguageActivity
import version_3.breakalert.MyDataBase

class MainActivity : BaseActivity(), View.OnClickListener {

    private var binding: ActivityMainBinding? = null
    var dbHandler: DataBaseHandler? = null
    private var hiddenItemIcon: ImageView? = null
    var fromKey = false
    private var appLockFragment: AppLockFragment? = null
    private var settingPage: SettingPage? = null
    private var fromSource: String? = null
    var breakAlertDatabase: MyDataBase? = null
    private var isActive = true

    /**
     * Result launchers are created as fields because the Activity Result API requires registration
     * before the activity reaches STARTED. The handlers of this one and the next do nothing.
     */
    val firstResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFirstResult(result)
    }

    fun onFirstResult(result: ActivityResult) {

    }

    val secondResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSecondResult(result)
    }

    fun onSecondResult(result: ActivityResult) {

    }

    /**
     * The activity is recreated only on RESULT_OK, so backing out of the language screen leaves
     * the current layout in place.
     */
    private val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        recreateOnResult(result)
    }

    private fun recreateOnResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            recreate()
        }
    }

    fun prepareLayout() {
        hiddenItemIcon = findViewById(R.id.hidden_item_icon)
    }

    fun closeDrawer() {
        binding?.drawerLayout?.let { drawerLayout ->
            if(drawerLayout.isDrawerOpen(GravityCompat.START)){
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * This getter queries the system service on every access. It yields null when the service is
     * not a FingerprintManager, when no fingerprint hardware is detected, or when the lookup
     * throws.
     */
    private val fingerprintManager: FingerprintManager?
        get() {
            return try {
                val manager = getSystemService(FINGERPRINT_SERVICE)
                if (manager is FingerprintManager) {
                    if (!manager.isHardwareDetected) {
                        return null
                    }
                    manager
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }


    /**
     * The dashboard counts as shown when no fragment is attached or the first fragment is not a
     * SettingPage. An empty list therefore counts as the dashboard.
     */
    private fun isDashboardShown(): Boolean {
        val list = supportFragmentManager.fragments
        Log.d("MainActivity", "isDashBoard A14 : " + (list.firstOrNull() !is SettingPage) + " " + list)
        return (list.size <= 0 || list[0] !is SettingPage)
    }

    /**
     * This returns false when it had to collapse an expanded search view, so callers read true as
     * "nothing was consumed, go on". For example, a back press with the search expanded only
     * collapses the search.
     */
    private fun closeSearchViewIfOpen(): Boolean {
        val searchView: SearchView? = appLockFragment?.searchView
        return if (searchView != null && !searchView.isIconified) {
            searchView.isIconified = true
            false
        } else true
    }

    /**
     * The drawer opens only when the click was not spent collapsing the search view.
     */
    fun openDrawerOnNavClick(view: View){
        if(closeSearchViewIfOpen()){
            binding?.drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    fun onPosterAction(){
    }

    /**
     * The toolbar is made the action bar before its navigation listener is attached; nothing is
     * wired if contentMain is null.
     */
    private fun setupNavigationListeners(){
        binding?.contentMain?.let {
            setSupportActionBar(binding?.contentMain?.toolbar)
            it.toolbar.setNavigationOnClickListener(::openDrawerOnNavClick)
            it.bottomNavigationView.setOnItemSelectedListener {
                onBottomNavItemSelected(it)
            }
        }
    }

    /**
     * Returning true lets the bottom bar mark the item as selected. The poster item returns false
     * so the highlighted tab does not change, and a null fragment also returns false.
     */
    fun onBottomNavItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_app_lock -> {
                appLockFragment?.let {
                    replaceFragment(it)
                    true
                }?:false
            }
            R.id.action_poster -> {
                onPosterAction()
                false
            }
            R.id.action_setting -> {
                settingPage?.let {
                    replaceFragment(it)
                    true
                }?:false
            }
            else -> false
        }
    }

    /**
     * Collapsing the search and opening the intruder page happen only inside the rewarded-ad
     * callback.
     */
    fun openIntruderPage(){
        PhUtils.showRewardedAd(this@MainActivity){

            closeSearchViewIfOpen()

            startActivity(Intent(applicationContext, FragmentContainerActivity::class.java).putExtra(getPageExtraKey() , getIntruderPageKey()))
        }
    }

    fun onIntruderDenied() {
        PhUtils.showPremiumPaywall(this, "from_intruder")
    }

    /**
     * When isPhEnabled is true the intruder page opens at once. Otherwise a dialog offers the ad
     * path (openIntruderPage) or the paywall (onIntruderDenied).
     */
    fun openIntruderPageGated() {
        if (isPhEnabled()) {

            closeSearchViewIfOpen()

            startActivity(
                Intent(
                    applicationContext,
                    FragmentContainerActivity::class.java
                ).putExtra(getPageExtraKey(), getIntruderPageKey())
            )
        } else
            Utils.showIntruderSelfieDialog(this, { openIntruderPage() }, { onIntruderDenied() })

    }

    /**
     * replace removes whatever is in frame_container and adds nothing to the back stack, which is
     * why onBackPressed switches tabs by hand.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame_container , fragment).commit()
    }




    fun setActiveFlag(active : Boolean){
        if(active != isActive){
            isActive = active
        }
    }

    /**
     * The undismissable password sheet appears only while the database reports isDefaultFirstTime.
     */
    fun showPasswordDialogIfSet(){
        if (DataBaseHandler(this).isDefaultFirstTime()) {
            val defaultPasswordFragment: DialogFragment = DefaultPasswordFragment()
            defaultPasswordFragment.isCancelable = false
            defaultPasswordFragment.show(supportFragmentManager, "Show")
        }
    }


    /**
     * dbHandler!! depends on init() having run first. When fingerprint is enabled and hardware
     * exists, a device with no enrolled fingers gets an alert and then the password sheet, and an
     * enrolled device gets the fingerprint sheet, whose callback leads to the password sheet. In
     * every other case the password sheet is shown directly.
     */
    private fun checkFingerprintAuth(){
        if(!DataBaseHandler(this).isDefaultFirstTime()) return
        val manager = fingerprintManager
        if (dbHandler!!.isFingerEnabled() && manager != null) {
            if (!manager.hasEnrolledFingerprints()) {
                MaterialAlertDialogBuilder(
                    this@MainActivity
                )
                    .setTitle(R.string.fingerprint_not_register)
                    .setMessage(R.string.please_enroll_fingerprint)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        dialog.dismiss()
                        showPasswordDialogIfSet()
                    }
                    .setCancelable(false)
                    .show()
            } else {
                val fingerPrintAuthFragment = FingerPrintAuthFragment(
                    startAuthOnCreate = false,
                    authCallback = {
                        showPasswordDialogIfSet()
                    }
                )
                fingerPrintAuthFragment.show(supportFragmentManager, "Show")
            }
        }
        else{
            showPasswordDialogIfSet()
        }
    }

    /**
     * Starts LockService, and the media tracker with it, only when the environment is ready and
     * the service is not already running. From Android O it must be started as a foreground service.
     */
    private fun startLockService(){
        if(isEnvironmentReady()) {
            if(!isServiceRunning(LockService::class.java)) {
                val serviceIntent = Intent(this, LockService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, serviceIntent)
                } else {
                    this.startService(serviceIntent)
                }
                startService(Intent(this, MediaTracker::class.java))
            }
        }
    }

    /**
     * Each collaborator is created only when it is null, so repeated calls reuse the same
     * instances. The app-lock fragment is placed before the drawer click listeners are attached.
     */
    private fun init(){
        fromSource = intent.getStringExtra("PARAM_FROM")

        if(dbHandler == null){
            dbHandler = DataBaseHandler(this)
        }

        if(breakAlertDatabase == null){
            breakAlertDatabase = MyDataBase(this)
        }

        if(settingPage == null) {
            settingPage = SettingPage()
        }

        if(appLockFragment == null) {
            appLockFragment = AppLockFragment()

        }
        binding?.let { binding ->
            prepareLayout()
            appLockFragment?.let{
                replaceFragment(it)
            }?:return
            binding.navHeader.tryNow.setOnClickListener(this)
            binding.changeLanguage.setOnClickListener(this)
            binding.savedPoster.setOnClickListener(this)
            binding.rateUs.setOnClickListener(this)
            binding.shareApps.setOnClickListener(this)
            binding.contactUs.setOnClickListener(this)
            binding.privacyPolicy.setOnClickListener(this)
            binding.termsOfService.setOnClickListener(this)
            binding.personalizedAds.setOnClickListener(this)
            binding.exit.setOnClickListener(this)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This runs only if no search view had to be collapsed and the drawer is closed. On the
     * dashboard the activity closes only when canShowRateDialog returns true. On settings it goes
     * back to the app-lock fragment and selects its tab. In all other cases, including a collapsed
     * search or an open drawer, control falls through to closeDrawer.
     */
    override fun onBackPressed() {
        if (closeSearchViewIfOpen()) {
            binding?.drawerLayout?.let { drawer ->
                if(!drawer.isDrawerOpen(GravityCompat.START)){
                    if (isDashboardShown()) {
                        if(PhUtils.canShowRateDialog(this)){
                            super.onBackPressed()
                        }
                    }
                    else{
                        appLockFragment?.let{
                            replaceFragment(it)
                        }?:return
                        binding?.contentMain?.bottomNavigationView?.selectedItemId = R.id.action_app_lock
                    }
                    return
                }
            }
        }
        closeDrawer()
    }

    /**
     * Every click closes the drawer at the end, even in branches that already closed it. Exit
     * finishes the activity only when canShowRateDialog allows it.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.change_language->{
                languageLauncher.launch(Intent(this, LanguageActivity::class.java))
                closeDrawer()
            }
            R.id.try_now->{
                PhUtils.showPremiumPaywall(this, "from_drawer")
            }
            R.id.rate_us->{
                PhUtils.showFeedbackDialog(supportFragmentManager)
            }
            R.id.share_apps->{
                PhUtils.shareApp(this)
            }
            R.id.privacy_policy->{
                PhUtils.showManageSubscription(this)
            }
            R.id.contact_us->{
                PhUtils.contactSupport(this)
            }
            R.id.terms_of_service->{
                PhUtils.showSubscriptionScreen(this)
            }
            R.id.personalized_ads->{
                PhUtils.showPaywall(this)
            }
            R.id.exit ->{
                closeDrawer()
                if(PhUtils.canShowRateDialog(this)){
                    finish()
                }
            }
        }
        closeDrawer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning early here skips the binding, init and receiver registration, so the rest of
        // this method assumes a ready environment.
        if (!isEnvironmentReady()) {
            PhUtils.resetPremiumState()
            startActivity(Intent(this, PermissionActivity::class.java))
            finish()
            return
        }

        // The binding has to exist before init(), whose binding block otherwise does nothing and
        // skips fragment placement.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        Log.d("MainActivity", "onCreate A14 : " + "1234567890")
        init()
        setupNavigationListeners()
        startLockService()
        checkFingerprintAuth()


        // The receiver is registered after init(), so breakAlertDatabase already exists when a
        // broadcast arrives.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            imageCaptureReceiver,
            IntentFilter("pinLockOverlayView_action")
        )
        try {
            fromKey = intent.getBooleanExtra("key", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Property initializers run during construction, so this receiver exists before onCreate
     * registers it even though it is declared later. The icon is refreshed only when the
     * image_capture extra is true, and a null item list leaves it unchanged.
     */
    private val imageCaptureReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isImagePicked = intent.getBooleanExtra("image_capture", false)
            if (isImagePicked) {
                val allHiddenItemList = breakAlertDatabase?.allHiddenItems
                if(allHiddenItemList != null) {
                    if (allHiddenItemList.areAllItemsHidden()) {
                        hiddenItemIcon?.hide()
                    } else {
                        hiddenItemIcon?.show()
                    }
                }
            }
            Log.d("receiver", "Got message: $isImagePicked")
        }
    }

    override fun onDestroy() {
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(imageCaptureReceiver)
        super.onDestroy()
    }


    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The header promo and the support label follow isPhEnabled, while the personalized-ads row
     * follows isPremiumActive separately. The hidden-item icon is refreshed here with the same
     * rule as the receiver, so it is correct after returning from other screens.
     */
    override fun onResume() {
        val isPremium = isPhEnabled()
        val showPremiumFeatures = PhUtils.isPremiumActive()

        binding?.let { b ->
            b.navHeader.headerPremiumView.visibility = if (!isPremium) View.VISIBLE else View.GONE

            b.contactUs.setText(if (isPremium) R.string.vip_customer_support else R.string.customer_support)

            b.personalizedAds.visibility = if (showPremiumFeatures) View.VISIBLE else View.GONE
        }

        breakAlertDatabase?.allHiddenItems?.let {
            if (it.areAllItemsHidden()) {
                hiddenItemIcon?.hide()
            } else {
                hiddenItemIcon?.show()
            }
        }
        super.onResume()
    }
}
