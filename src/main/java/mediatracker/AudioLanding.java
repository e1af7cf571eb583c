/*
 * Presents a single audio file, showing its embedded cover art, display name and size, and wiring
 * play, edit, share, delete and details actions. onCreate calls init, then loadMedia fills the
 * views, and each bind method attaches one or two click listeners. Play, edit and share hand the
 * file to other apps as a FileProvider content URI with a read grant, and each calls
 * PhUtils.openPremiumDialog just before starting the activity. Share, delete and details read the
 * path from preferences on every click. Play and edit use a File resolved once, when the listeners
 * are bound.
 */
package mediatracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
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
 * Landing screen for one audio file whose path and display name are held in MediaPreferences
 * (getMediaPath() and getAudioName()). It offers play, edit, share, delete and details actions on
 * that file.
 */
public class AudioLanding extends BaseActivity {
    public ImageView mediaView,editView,deleteView,shareView,detailsView;
    public TextView nameView,sizeView;
    public Button playButton;
    public MediaPreferences preferences;

    // Size of a file, or of all files below a directory, in bytes
    public static long totalSize(File f) {
        // The method recurses through every child, so a directory holding a 3000-byte file and a
        // 500-byte file yields 3500. A plain file returns its own length.
        long size = 0;
        if (f.isDirectory()) {
            for (File child : f.listFiles())
                size += totalSize(child);
        } else
            size = f.length();
        return size;
    }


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

    /**
     * Formats epoch milliseconds with a two-digit day and month and a four-digit year.
     * Calendar.getInstance(Locale) applies the device's default time zone.
     */
    public final String formatDate(long timestamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp);
        String date = DateFormat.format("dd-MM-yyyy", calendar).toString();
        return date;
    }

    public final void bindDetailsClick() {
        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(AudioLanding.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.detail_dialog);
                File file = new File(preferences.getMediaPath());
                TextView title = dialog.findViewById(R.id.tv_title);
                TextView time = dialog.findViewById(R.id.tv_time);
                TextView fileSize = dialog.findViewById(R.id.tv_fileSize);
                TextView path = dialog.findViewById(R.id.tv_path);
                title.setText(file.getName());
                time.setText(formatDate(file.lastModified()));
                // Integer division truncates the size, so 1500 bytes shows "1 kb" and any file
                // under 1024 bytes shows "0 kb".
                fileSize.setText(file.length() / 1024 + " kb");
                path.setText(file.getPath());
                dialog.show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
         requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_observer);
        // init must run first, since every later step uses the views and preferences it assigns.
        init();
        loadMedia();
        bindShareClick();
        bindDeleteClick();
        bindPlayAndEditClicks();
        bindDetailsClick();
    }

    public final void bindDeleteClick() {
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AudioLanding.this, R.style.Dialog)
                        .setTitle("Are you sure?")
                        .setMessage("This Audio will be deleted from your phone.")
                        .setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        } )
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // File.delete returns false when the file is absent or cannot be
                                // removed. The activity is finished whether or not the delete
                                // succeeded, and no message reports a failure.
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
     * Returns a fixed message, used as the EXTRA_TEXT of the share intent.
     */
    public final String getShareText(){
        String msg1="I'm using Phone SIM & Network Info Prank,Download it from https://play.google.com/store/apps/details?id=com.example.app";
        return msg1;
    }

    public final void bindPlayAndEditClicks(){
            // The path is resolved once, when this method runs. A path stored in preferences
            // afterwards is not seen by the play or edit buttons.
            final File audioFile = new File(preferences.getMediaPath());
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match the FileProvider declared in the manifest.
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    intent.setDataAndType(FileProvider.getUriForFile(AudioLanding.this, "pnd.app2.vault5.fileprovider", audioFile), "audio/*");
                    // The read grant lets the receiving app open the content URI without holding
                    // storage permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    PhUtils.openPremiumDialog();
                    startActivity(intent);
                }
            });

            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Edit builds the same ACTION_VIEW intent as play, so both buttons open
                    // whatever viewer the system chooses for audio.
                    intent.setDataAndType(FileProvider.getUriForFile(AudioLanding.this, "pnd.app2.vault5.fileprovider", audioFile), "audio/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    PhUtils.openPremiumDialog();
                    startActivity(intent);
                }
            });

    }

    /**
     * When the file is missing, only a toast is shown, and the name, size and image views keep
     * their layout defaults.
     */
    public final void loadMedia() {
        File audioFile = new File(preferences.getMediaPath());
        if(audioFile.exists()) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            BitmapFactory.Options options = new BitmapFactory.Options();
            mmr.setDataSource(this.getApplicationContext(), Uri.fromFile(audioFile));
            byte[] data = mmr.getEmbeddedPicture();
            // The retriever is released as soon as the picture bytes are copied out, which frees
            // its native resources before decoding starts. The catch is present because release
            // declares IOException.
            try { mmr.release(); } catch (java.io.IOException ignored) { }

            // With no embedded picture, the view keeps its layout image. iv_default is used only
            // when the embedded bytes fail to decode.
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (bitmap != null) {
                    mediaView.setImageBitmap(bitmap);
                } else {
                    mediaView.setImageResource(R.drawable.iv_default);
                }
            }
            nameView.setText(preferences.getAudioName());
            // Bytes are divided down to whole kilobytes and then to whole megabytes once the value
            // reaches 1024. For example, 3,500,000 bytes gives 3417 KB and then "3 Mb", while
            // 500,000 bytes gives "488 Kb".
            long size_b = totalSize(audioFile) / 1024;
            String size_s;
            if (size_b >= 1024) {
                size_s = size_b / 1024 + " Mb";
            } else {
                size_s = size_b + " Kb";
            }
            sizeView.setText(size_s);
        }
        else{
            Toast.makeText(AudioLanding.this,"File Does Not Exist",Toast.LENGTH_SHORT).show();
        }
    }

    public final void bindShareClick(){
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read at click time, so sharing always uses the current preference
                // value.
                Uri path = FileProvider.getUriForFile(AudioLanding.this, "pnd.app2.vault5.fileprovider", new File(preferences.getMediaPath()));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("audio/*");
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
