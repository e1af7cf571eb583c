/*
 * Translates a layout resource id into the binding object for an inflated view of that layout.
 * layoutCodes turns each of the fifteen R.layout ids into a small code from 1 to 15. getDataBinder
 * switches on that code, checks that the root view carries the matching "layout/<name>_0" tag, and
 * then builds the corresponding BindingImpl over the view. Layouts not in the table yield null,
 * which leaves them to other mappers such as the one returned by collectDependencies.
 * InnerLayoutIdLookup holds the same tag strings in the opposite direction, and InnerBrLookup
 * names binding id 0.
 */
package pnd.app2.vault5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pnd.app2.vault5.databinding.ActivityChangePasswordBindingImpl;
import pnd.app2.vault5.databinding.ActivityPermissionBindingImpl;
import pnd.app2.vault5.databinding.ActivitySettingsBindingImpl;
import pnd.app2.vault5.databinding.AppListItemBindingImpl;
import pnd.app2.vault5.databinding.AppListItemHeaderBindingImpl;
import pnd.app2.vault5.databinding.BreakinFragmentBindingImpl;
import pnd.app2.vault5.databinding.ContentMainBindingImpl;
import pnd.app2.vault5.databinding.FragmentAppLockBindingImpl;
import pnd.app2.vault5.databinding.IntroItemLayoutBindingImpl;
import pnd.app2.vault5.databinding.ListofhiddenpicBindingImpl;
import pnd.app2.vault5.databinding.LollipopPermissionBindingImpl;
import pnd.app2.vault5.databinding.NewAppInstalledWindowBindingImpl;
import pnd.app2.vault5.databinding.PinlockV3BindingImpl;
import pnd.app2.vault5.databinding.V2ApplIst2BindingImpl;
import pnd.app2.vault5.databinding.WindowLockBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Keys are R.layout ids and values are the case numbers of the switch in getDataBinder.
	 * SparseIntArray.get returns 0 for an absent key, so 0 is kept to mean "not one of these
	 * layouts" and the codes start at 1. Adding a layout means adding an entry here, a case in the
	 * switch and a tag in InnerLayoutIdLookup.
	 */
	public static final SparseIntArray layoutCodes = new SparseIntArray(15);
	static {
		layoutCodes.put(R.layout.activity_change_password, 1);
		layoutCodes.put(R.layout.activity_permission, 2);
		layoutCodes.put(R.layout.activity_settings, 3);
		layoutCodes.put(R.layout.app_list_item, 4);
		layoutCodes.put(R.layout.app_list_item_header, 5);
		layoutCodes.put(R.layout.breakin_fragment, 6);
		layoutCodes.put(R.layout.content_main, 7);
		layoutCodes.put(R.layout.fragment_app_lock, 8);
		layoutCodes.put(R.layout.intro_item_layout, 9);
		layoutCodes.put(R.layout.listofhiddenpic, 10);
		layoutCodes.put(R.layout.lollipop_permission, 11);
		layoutCodes.put(R.layout.new_app_installed_window, 12);
		layoutCodes.put(R.layout.pinlock_v3, 13);
		layoutCodes.put(R.layout.v2_appl_ist_2, 14);
		layoutCodes.put(R.layout.window_lock, 15);
	}

	/**
	 * Returns the androidx base adapters mapper as the single dependency, so the data binding
	 * runtime can also consult it for layouts and ids this mapper does not know.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// An unknown layoutId gives 0 here, so it skips the tag check and ends in the null at the
		// bottom instead of an exception.
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			// The root's tag is what ties the view to its layout, so a known layout whose root has
			// no tag throws rather than returning null.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case accepts only its exact tag string, and because the comparison uses equals,
			// a tag that is not a String also fails. Example: layoutId R.layout.pinlock_v3 gives
			// code 13, and a tag of "layout/pinlock_v3_0" builds a PinlockV3BindingImpl; any other
			// tag throws IllegalArgumentException quoting the received tag.
			switch(localizedLayoutId) {
				case  1: {
					if ("layout/activity_change_password_0".equals(tag)) {
						return new ActivityChangePasswordBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
				}
				case  2: {
					if ("layout/activity_permission_0".equals(tag)) {
						return new ActivityPermissionBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
				}
				case  3: {
					if ("layout/activity_settings_0".equals(tag)) {
						return new ActivitySettingsBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
				}
				case  4: {
					if ("layout/app_list_item_0".equals(tag)) {
						return new AppListItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for app_list_item is invalid. Received: " + tag);
				}
				case  5: {
					if ("layout/app_list_item_header_0".equals(tag)) {
						return new AppListItemHeaderBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for app_list_item_header is invalid. Received: " + tag);
				}
				case  6: {
					if ("layout/breakin_fragment_0".equals(tag)) {
						return new BreakinFragmentBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for breakin_fragment is invalid. Received: " + tag);
				}
				case  7: {
					if ("layout/content_main_0".equals(tag)) {
						return new ContentMainBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
				}
				case  8: {
					if ("layout/fragment_app_lock_0".equals(tag)) {
						return new FragmentAppLockBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_app_lock is invalid. Received: " + tag);
				}
				case  9: {
					if ("layout/intro_item_layout_0".equals(tag)) {
						return new IntroItemLayoutBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for intro_item_layout is invalid. Received: " + tag);
				}
				case  10: {
					if ("layout/listofhiddenpic_0".equals(tag)) {
						return new ListofhiddenpicBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for listofhiddenpic is invalid. Received: " + tag);
				}
				case  11: {
					if ("layout/lollipop_permission_0".equals(tag)) {
						return new LollipopPermissionBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for lollipop_permission is invalid. Received: " + tag);
				}
				case  12: {
					if ("layout/new_app_installed_window_0".equals(tag)) {
						return new NewAppInstalledWindowBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for new_app_installed_window is invalid. Received: " + tag);
				}
				case  13: {
					if ("layout/pinlock_v3_0".equals(tag)) {
						return new PinlockV3BindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for pinlock_v3 is invalid. Received: " + tag);
				}
				case  14: {
					if ("layout/v2_appl_ist_2_0".equals(tag)) {
						return new V2ApplIst2BindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for v2_appl_ist_2 is invalid. Received: " + tag);
				}
				case  15: {
					if ("layout/window_lock_0".equals(tag)) {
						return new WindowLockBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for window_lock is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when layoutId is absent from layoutCodes, since every code from 1 to 15
		// either returns or throws.
		return null;
	}

	/**
	 * Overload for layouts bound from several root views. Null or empty arrays return null. For a
	 * known layout only views[0] is checked for a tag, and since no case follows, the result is
	 * null either way unless that check throws.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutCodes.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Maps binding ids to their names; only id 0, named "_all", is present.
	 */
	public static class InnerBrLookup {
		public static final SparseArray<String> brKeys = new SparseArray<String>(1);
		static {
			brKeys.put(0, "_all");
		}
	}

	/**
	 * Reverse of the tag checks in getDataBinder: each "layout/<name>_0" string maps back to its
	 * R.layout id. The strings must stay identical to those in the switch, or a tag resolved here
	 * would be rejected there.
	 */
	public static class InnerLayoutIdLookup {
		public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(15);
		static {
			tagToLayoutId.put("layout/activity_change_password_0", R.layout.activity_change_password);
			tagToLayoutId.put("layout/activity_permission_0", R.layout.activity_permission);
			tagToLayoutId.put("layout/activity_settings_0", R.layout.activity_settings);
			tagToLayoutId.put("layout/app_list_item_0", R.layout.app_list_item);
			tagToLayoutId.put("layout/app_list_item_header_0", R.layout.app_list_item_header);
			tagToLayoutId.put("layout/breakin_fragment_0", R.layout.breakin_fragment);
			tagToLayoutId.put("layout/content_main_0", R.layout.content_main);
			tagToLayoutId.put("layout/fragment_app_lock_0", R.layout.fragment_app_lock);
			tagToLayoutId.put("layout/intro_item_layout_0", R.layout.intro_item_layout);
			tagToLayoutId.put("layout/listofhiddenpic_0", R.layout.listofhiddenpic);
			tagToLayoutId.put("layout/lollipop_permission_0", R.layout.lollipop_permission);
			tagToLayoutId.put("layout/new_app_installed_window_0", R.layout.new_app_installed_window);
			tagToLayoutId.put("layout/pinlock_v3_0", R.layout.pinlock_v3);
			tagToLayoutId.put("layout/v2_appl_ist_2_0", R.layout.v2_appl_ist_2);
			tagToLayoutId.put("layout/window_lock_0", R.layout.window_lock);
		}
	}
}
