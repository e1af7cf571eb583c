/*
 * Presents one image file whose path is read from MediaPreferences, decoding it into the main view
 * and wiring edit, share, delete, details and tap-to-view actions. onCreate calls init first, then
 * loadMedia, which shows a toast and finishes the activity when the file is missing. After that,
 * the bind methods attach listeners, and each listener re-reads the path when clicked. View, edit
 * and share pass the file to other apps as a FileProvider content URI with a read grant, calling
 * PhUtils.openPremiumDialog before starting the activity.
 */
package mediatracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import pnd.app2.vault5.R;

import utils.ph.PhUtils;

import version_3.BaseActivity;

/**
 * Landing screen for one image file whose path comes from MediaPreferences.getMediaPath(). It
 * offers view, edit, share, delete and details actions.
 */
public class ImageLanding extends BaseActivity {
    public ImageView mediaView, editView, deleteView, shareView, detailsView;
    public TextView nameView, sizeView;
    public MediaPreferences preferences;
    public Button playButton;
    /**
     * Filled from the "media_type" intent extra in loadMedia, where it is only logged.
     */
    public String mediaType;



    private void init(){
        preferences = new MediaPreferences(this);
        mediaView = findViewById(R.id.iv_media);
        editView = findViewById(R.id.edit);
        deleteView = findViewById(R.id.delete );
        shareView = findViewById(R.id.share );
        detailsView = findViewById(R.id.details );
        nameView = findViewById(R.id.audio_name );
        sizeView = findViewById(R.id.audio_size );
        playButton = findViewById(R.id.btn_play);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_observer);
            // init must run first, because loadMedia and every bind method dereference the views
            // and preferences it assigns.
            init();
            loadMedia();
            bindShareClick();
            bindDeleteClick();
            bindEditClick();
            bindDetailsClick();
        // A finish call inside loadMedia does not stop onCreate, so all the bind steps still run
        // and the activity closes after onCreate returns.
        bindMediaClick();

    }

    /**
     * Formats epoch milliseconds with a two-digit day and month and a four-digit year, in the
     * device's default time zone.
     */
    private String formatDate(long timestamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp);
        String date = DateFormat.format("dd-MM-yyyy", calendar).toString();
        return date;
    }
    private void bindDetailsClick() {
        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(ImageLanding.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.detail_dialog);
                File file = new File(preferences.getMediaPath());
                TextView title = dialog.findViewById(R.id.tv_title);
                TextView time = dialog.findViewById(R.id.tv_time);
                TextView fileSize = dialog.findViewById(R.id.tv_fileSize);
                TextView path = dialog.findViewById(R.id.tv_path);
                title.setText(file.getName());
                time.setText(formatDate(file.lastModified()));
                // Integer division truncates the size, so 2047 bytes shows "1 kb" and any file
                // under 1024 bytes shows "0 kb".
                fileSize.setText(file.length() / 1024 + " kb");
                path.setText(file.getPath());
                dialog.show();
            }
        });
    }

    private String getShareText(){
        // The message is built at runtime from the app_name string resource and the running
        // package name, so it follows whichever package is installed.
        String msg1="I'm using "+getResources().getString(R.string.app_name)+",Download it from https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
        return msg1;
    }

    private void bindDeleteClick() {
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ImageLanding.this, R.style.Dialog)
                        .setTitle("Are you sure?")
                        .setMessage("This Image will be deleted from your phone.")
                        .setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // File.delete returns false for a missing or unremovable file. The
                                // screen is closed either way, with no message on failure.
                                boolean deleted = new File(preferences.getMediaPath()).delete();
                                if(deleted)
                                    finish();

                                finish();
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Edit sends the same ACTION_VIEW image intent as a tap on the image, so both open the viewer
     * the system chooses.
     */
    public final void bindEditClick() {
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(preferences.getMediaPath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(ImageLanding.this, "pnd.app2.vault5.fileprovider", file), "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PhUtils.openPremiumDialog();
                startActivity(intent);
            }
        });
    }

    public final void loadMedia() {
        if(getIntent()!=null) {
            // The media type comes from the intent's extras bundle under the key "media_type".
            mediaType = getIntent().getExtras().getString("media_type");
            System.out.println("let me check the Ladning page file "+preferences.getMediaPath()+" "+mediaType);
            if (new File(preferences.getMediaPath()).exists()) {
                // The whole file is decoded at full size. If it cannot be decoded, decodeFile
                // returns null and the image view is left without a bitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(preferences.getMediaPath());
                mediaView.setImageBitmap(bitmap);
            } else {
                Toast.makeText(this, "File Does Not Exist", Toast.LENGTH_SHORT).show();
                // Closes the screen, since no image exists for any of the actions to work on.
                finish();
            }
        }
  }

    /**
     * Tapping the image opens it in an external viewer, reading the path again at click time.
     */
    public final void bindMediaClick(){
        mediaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(preferences.getMediaPath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(ImageLanding.this, "pnd.app2.vault5.fileprovider", file), "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PhUtils.openPremiumDialog();
                startActivity(intent);            }
        });

    }
    public final void bindShareClick(){
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read at click time, so sharing always uses the current preference
                // value.
                Uri path = FileProvider.getUriForFile(ImageLanding.this, "pnd.app2.vault5.fileprovider", new File(preferences.getMediaPath()));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"");
                shareIntent.putExtra(Intent.EXTRA_TEXT,getShareText());
                shareIntent.putExtra(Intent.EXTRA_STREAM, path);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PhUtils.openPremiumDialog();
                // createChooser shows the app picker on every share instead of reusing a default
                // handler.
                startActivity(Intent.createChooser(shareIntent, "Share Cover Image"));
            }
        });
    }
}
