package pnd.app2.vault5;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import temp.applock.smart.StoreList;

/**
 * Asks the user whether a newly installed app should be added to the locked apps.
 */
public class InstallAppActivity extends Activity {
	public String packageName,appLabel;
	public ArrayList<String> lockedAppList;

	/**
	 * Saves the package name of the newly installed application to the locked app list
	 * @param activity the activity holding the package name
	 */
	public static void saveInstalledApp(InstallAppActivity activity)
	{
		activity.saveAppToList();
	}


	/**
	 * Loads the stored list, appends the current package name and writes the whole list back under
	 * the "GlobalAppList" key.
	 */
	public final void saveAppToList(){
		this.lockedAppList = StoreList.loadList(this, "GlobalAppList");
		// size() is called before the null check below, so a null list from loadList throws here
		// and the check never guards anything.
		System.out.println("robin here is the size "+ this.lockedAppList.size());
		// No duplicate check is made; accepting twice adds the same package name twice.
		this.lockedAppList.add(this.packageName);
		System.out.println("robin here is the size "+ this.lockedAppList.size());
		if(this.lockedAppList!=null){
			// Stores Locked app List
			System.out.println("robin ding ding ding ding 1 ");
			StoreList.saveList(this.lockedAppList, this, "GlobalAppList");
			System.out.println("robin ding ding ding ding 2 ");
			System.out.println("robin ding ding ding ding 3 ");
		}
	}

	/**
	 * Used to configure the activity pop up behaviour.If User press yes then we will add the new
	 * installed app to the list of locked app
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_intall_app);
		Intent it = getIntent();
		if(it!=null)
		{
			this.packageName=it.getStringExtra("name");
			final PackageManager pm =  getApplicationContext().getPackageManager();
			try {
				ApplicationInfo ai= pm.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA);
				this.appLabel = pm.getApplicationLabel(ai).toString();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		AlertDialog dialog = new  AlertDialog.Builder(this,R.style.Dialog)
		.setTitle("Hi Tech AppLock")
		.setMessage("New App Installed.Want to lock '"+this.appLabel+"' ?")
		.setNegativeButton("No", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which)
			{
				finish();
			}
		})
		.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{
			// Any exception while saving is only printed, and the activity finishes either way, so
			// the user gets no error feedback.
			public void onClick(DialogInterface dialog, int which)
			{
				try
				{
					InstallAppActivity.saveInstalledApp(InstallAppActivity.this);
					
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				InstallAppActivity.this.finish();
			}
		}).create();
		dialog.show();
	}
}
