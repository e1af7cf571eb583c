/*
 * Row holders for a RecyclerView app list: app rows with a lock switch, and group headers with a
 * lock-all control. Both read shared state from AppListAdapter (its filteredApps, context,
 * coroutine scope and selectedPackages) and report taps through its onAppChecked and
 * onHeaderToggle callbacks. Each tap first checks the overlay, usage-stats and notification
 * permissions and passes the result along. App rows work out their first selected state and their
 * icon on the adapter scope, then switch to the main thread and apply the result only if the row
 * still shows the same App instance.
 */
package info.androidhive.slidingmenu.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import info.androidhive.slidingmenu.service.getAppIcon
import info.androidhive.slidingmenu.service.hasNotificationPermission
import info.androidhive.slidingmenu.service.hasOverlayPermission
import info.androidhive.slidingmenu.service.hasUsageStatsPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.AppListItemBinding
import pnd.app2.vault5.databinding.AppListItemHeaderBinding
import temp.applock.smart.App

sealed class AppliesContainerViewHolder (binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class AppListViewHolder(private val binding: AppListItemBinding, private val appListAdapter: AppListAdapter) : AppliesContainerViewHolder(binding), View.OnClickListener {
        /**
         * Flips the switch. If all three permissions are held, it reports the new state with true
         * and commits it through applyChecked. Otherwise it forces the switch back off and still
         * reports the requested state, this time with false, leaving the App's isSelected
         * unchanged.
         */
        fun toggleChecked() {
            binding.toggle.isChecked = !binding.toggle.isChecked
            val newState = binding.toggle.isChecked

            // bindingAdapterPosition is -1 while the holder is detached or being removed, which
            // filteredApps.get would reject.
            val position = bindingAdapterPosition
            val app = appListAdapter.filteredApps?.get(position)

            val context = appListAdapter.context
            if (context != null && context.hasOverlayPermission() && context.hasUsageStatsPermission() && context.hasNotificationPermission()) {
                appListAdapter.onAppChecked?.invoke(
                    app,
                    absoluteAdapterPosition,
                    newState,
                    true
                )
                applyChecked(newState)
            } else {
                binding.toggle.isChecked = false
                appListAdapter.onAppChecked?.invoke(
                    app,
                    absoluteAdapterPosition,
                    newState,
                    false
                )
            }
        }

        /**
         * Writes the state into the App object held in filteredApps and marks it initialized, so
         * the first-bind lookup in updateUi won't override the choice later. notifyItemChanged
         * then rebinds the row, and that rebind reads the switch state back from isSelected.
         */
        fun applyChecked(checked: Boolean) {
            val app = appListAdapter.filteredApps?.get(bindingAdapterPosition)
            app?.isInitialized = true
            app?.isSelected = checked
            appListAdapter.notifyItemChanged(bindingAdapterPosition)
        }

        fun updateUi(app: App?) {
            if (app != null) {
                if (!app.isInitialized) {
                    // Only the first bind of an App object queries selectedPackages; later binds
                    // reuse the cached isSelected. A null selectedPackages counts as not selected.
                    appListAdapter.scope.launch {
                        val isSelected = appListAdapter.selectedPackages?.contains(app.packageName)
                        app.isInitialized = true
                        app.isSelected = isSelected ?: false

                        withContext(Dispatchers.Main) {
                            // A holder rebound to another app meanwhile keeps that app's state.
                            if (appListAdapter.filteredApps?.getOrNull(bindingAdapterPosition) === app)
                                binding.toggle.isChecked = isSelected ?: false
                        }
                    }
                }
            }

            // Load icon in background
            appListAdapter.scope.launch {
                val context = appListAdapter.context
                if (context != null) {
                    // Icon loading runs on every bind, even when app is null; only a non-null
                    // drawable replaces the current image, and only while the holder still shows
                    // the same app.
                    val drawable = context.getAppIcon(app?.packageName)
                    if (drawable != null) {
                        withContext(Dispatchers.Main) {
                            if (appListAdapter.filteredApps?.getOrNull(bindingAdapterPosition) === app)
                                binding.icon.setImageDrawable(drawable)
                        }
                    }
                }
            }

            // Set right away from the cached state. For an uninitialized App this shows off until
            // the background lookup finishes and updates the switch.
            binding.toggle.isChecked = app?.isSelected ?: false
            binding.title.text = app?.title ?: ""
            // The listener is attached to the divider view, so a tap there runs toggleChecked.
            binding.divider.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            toggleChecked()
        }
    }

    class HeaderViewHolder(
        private val binding: AppListItemHeaderBinding,
        private val appListAdapter: AppListAdapter
    ) : AppliesContainerViewHolder(binding), View.OnClickListener {

        /**
         * Colors from the colon to the end of the text with colorPrimary. For "Social : 4" the
         * colon is at index 7 and the length is 10, so characters 7 to 9 are colored. It needs a
         * non-null adapter context because of the !! operator.
         */
        fun colorAfterColon(text: String): SpannableString {
            val spannable = SpannableString(text)
            val color = ContextCompat.getColor(appListAdapter.context!!, R.color.colorPrimary)
            val colonIndex = text.indexOf(":")
            spannable.setSpan(
                ForegroundColorSpan(color),
                colonIndex,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        /**
         * When the group is locked, the label reads un_lock_all with the unlock icon at the end.
         * When it isn't, the label reads lock_all with the lock icon at the start. The horizontal
         * padding is mirrored between the two cases.
         */
        fun updateLockIcon(isLocked: Boolean) {
            val tv = binding.lockOrUnLockAll

            if (isLocked) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_app_unlock_icon, 0)
                tv.setPadding(8, 4, 4, 4)
                tv.text = appListAdapter.context?.getString(R.string.un_lock_all)
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_app_lock_icon, 0, 0, 0)
                tv.setPadding(4, 4, 8, 4)
                tv.text = appListAdapter.context?.getString(R.string.lock_all)
            }
        }

        fun bind(headerAppModel: App?) {
            // A null model still produces text, "null : null". In that case no tag or listener is
            // set, so a recycled view keeps whatever a previous bind gave it.
            val text = "${headerAppModel?.groupName} : ${headerAppModel?.childCount}"
            binding.recommendedAppListHeader.text = colorAfterColon(text)

            if (headerAppModel != null) {
                updateLockIcon(headerAppModel.isSelected)
                // The group name stored as the tag is read back in onClick to tell the callback
                // which group was tapped.
                binding.lockOrUnLockAll.tag = headerAppModel.groupName
                binding.lockOrUnLockAll.setOnClickListener(this)
            }
        }

        override fun onClick(view: View?) {
            val headerTag = view?.tag as String

            val context = appListAdapter.context
            val isGiven = context != null &&
                    context.hasOverlayPermission() &&
                    context.hasUsageStatsPermission() &&
                    context.hasNotificationPermission()

            // The header does not change its own icon here. It only passes the position, the group
            // name and the permission result to the adapter callback.
            appListAdapter.onHeaderToggle?.invoke(
                absoluteAdapterPosition,
                headerTag,
                isGiven
            )
        }
    }
}
