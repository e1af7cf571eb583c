/*
 * Shows the video whose path was last stored in MediaPreferences, such as by the video observer
 * before it posts its notification. onCreate wires the views, loads a thumbnail, and attaches
 * click handlers. These open the file in an external player, share it, delete it after
 * confirmation, or show a dialog with its name, date, size and path. The play handlers capture the
 * path once at creation, while share, delete and details read it again from preferences on each
 * click.
 */
package mediatracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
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

public class VideoLanding extends BaseActivity {
    public ImageView mediaView;
    public ImageView editButton;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView detailsButton;
    public MediaPreferences preferences;

    /**
     * Must run before the other setup methods, which all use the preferences and view fields
     * assigned here.
     */
    private void init() {
        this.preferences = new MediaPreferences(this);
        this.mediaView = findViewById(R.id.iv_media);
        this.editButton = findViewById(R.id.edit);
        this.deleteButton = findViewById(R.id.delete);
        this.shareButton = findViewById(R.id.share);
        this.detailsButton = findViewById(R.id.details);
    }

    private void loadPreview() {
        if (new File(this.preferences.getMediaPath()).exists()) {
            // A null thumbnail, returned when no frame can be extracted, falls back to the default
            // drawable.
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(this.preferences.getMediaPath(), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
            if (thumb != null) {
                this.mediaView.setImageBitmap(thumb);
            } else {
                this.mediaView.setImageResource(R.drawable.iv_default);
            }

            return;
        }
        Toast.makeText(this, "File Does Not Exist", Toast.LENGTH_SHORT).show();
        // finish only schedules the activity to close, so onCreate still goes on to attach the
        // listeners.
        finish();
    }

    /**
     * Formats in the English locale as two-digit day, two-digit month and four-digit year,
     * separated by hyphens.
     */
    private String formatDate(long timeMillis) {
        Calendar instance = Calendar.getInstance(Locale.ENGLISH);
        instance.setTimeInMillis(timeMillis);
        return DateFormat.format("dd-MM-yyyy", instance).toString();
    }

    /**
     * Builds the fixed message attached as EXTRA_TEXT when the video is shared.
     */
    private String getShareText() {
        StringBuilder sb = new StringBuilder();
        sb.append("I'm using Phone SIM & Network Info Prank");
        sb.append(",Download it from ");
        sb.append("https://play.google.com/store/apps/details?id=com.example.simprank");

        return sb.toString();
    }

    private void setupDetailsButton() {
        this.detailsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(VideoLanding.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.detail_dialog);
                File file = new File(VideoLanding.this.preferences.getMediaPath());

                TextView textView = dialog.findViewById(R.id.tv_title);
                TextView textView2 = dialog.findViewById(R.id.tv_time);
                TextView textView3 = dialog.findViewById(R.id.tv_fileSize);
                TextView textView4 = dialog.findViewById(R.id.tv_path);
                textView.setText(file.getName());
                // A missing file has lastModified 0, so the date shown is then the epoch day in
                // the device time zone.
                textView2.setText(VideoLanding.this.formatDate(file.lastModified()));
                StringBuilder sb = new StringBuilder();
                // Integer division by 1024 truncates: 1,500 bytes shows as 1 kb and 1,023 bytes as
                // 0 kb.
                sb.append(file.length() / 1024);
                sb.append(" kb");
                textView3.setText(sb.toString());
                textView4.setText(file.getPath());
                dialog.show();
            }
        });
    }

    private void setupDeleteButton() {
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(VideoLanding.this, R.style.Dialog).setTitle("Are you sure?").setMessage("This Video will be deleted from your phone.").setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The activity closes whether or not the delete succeeds, and a failed
                        // delete shows no message.
                        if (new File(VideoLanding.this.preferences.getMediaPath()).delete()) {
                            VideoLanding.this.finish();
                        }
                        VideoLanding.this.finish();
                    }
                }).create().show();
            }
        });
    }

    public final void setupPlayButtons() {
        // Captured once, so a path stored after onCreate is not seen by these two handlers.
        final File file = new File(this.preferences.getMediaPath());

        mediaView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // getUriForFile turns the path into a content URI; it throws
                // IllegalArgumentException if the file lies outside the provider's configured
                // paths.
                intent.setDataAndType(FileProvider.getUriForFile(VideoLanding.this, "pnd.app2.vault5.fileprovider", file), "video/*");
                // Grants the receiving player temporary read access to that content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PhUtils.openPremiumDialog();
                VideoLanding.this.startActivity(intent);
            }
        });
        // The edit button launches the same viewing intent as tapping the preview.
        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(VideoLanding.this, "pnd.app2.vault5.fileprovider", file), "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PhUtils.openPremiumDialog();
                VideoLanding.this.startActivity(intent);
            }
        });
    }

    public final void setupShareButton() {
        this.shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is read at click time, unlike the play handlers, so it reflects the
                // latest stored value.
                Uri fromFile = FileProvider.getUriForFile(VideoLanding.this, "pnd.app2.vault5.fileprovider", new File(VideoLanding.this.preferences.getMediaPath()));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, VideoLanding.this.getShareText());
                intent.putExtra(Intent.EXTRA_STREAM, fromFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PhUtils.openPremiumDialog();
                VideoLanding.this.startActivity(Intent.createChooser(intent, "Share Cover Image"));
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.video_observer);
        // The order matters: init assigns the fields that loadPreview and every setup method use.
        init();
        loadPreview();
        setupShareButton();
        setupDeleteButton();
        setupPlayButtons();
        setupDetailsButton();
    }

}
