/*
 * Non-cancelable info dialog that shows optional file details and a subtitle, with two buttons
 * handled by ActionClickListener3. A caller fills the public fields before the dialog is shown.
 * setupViews reads them to log the title and fill the views, and loadData attaches the click
 * listeners. createBinding verifies each required child view in turn and fails with the name of
 * the first one missing. The second button logs message and runs onConfirm, while the first only
 * dismisses.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallator.zone.R;

import kotlin.jvm.functions.Function0;
import app.document2.BaseDialogFragment;
import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import app.reader.binding.ImageTextBinding;
import app.reader.binding.InfoDialogBinding;
import utils.DimenUtils;
import analytics.EventLogger;
import utils.ToastUtils;
import views.ViewFinder;

public final class InfoDialogFragment extends BaseDialogFragment<InfoDialogBinding> {
   public static final int CLASS_INIT = 0;
   /**
    * Logged as an event name in setupViews when non-empty.
    */
   public String title;
   /**
    * Logged as an event name by the second button's click when non-empty.
    */
   public String message;
   public String subtitle;
   public Function0 onConfirm;
   /**
    * When null, setupViews leaves the file info row as the layout defines it.
    */
   public ParcelableEntry fileInfo;

   public InfoDialogFragment() {
   }

   @Override
   public final boolean isCancelableDialog() {
      return false;
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      // Uses the fragment's own getLayoutInflater, not the inflater parameter.
      View root = this.getLayoutInflater().inflate(R.layout.bk, group, false);
      // id follows each lookup so the failure message names the view that was missing.
      int id = R.id.cl;
      AppCompatButton firstButton = (AppCompatButton) ViewFinder.find(R.id.cl, root);
      if (firstButton != null) {
         AppCompatButton secondButton = (AppCompatButton) ViewFinder.find(R.id.cz, root);
         id = R.id.cz;
         if (secondButton != null) {
            ConstraintLayout content = (ConstraintLayout) ViewFinder.find(R.id.ds, root);
            id = R.id.ds;
            if (content != null) {
               ConstraintLayout container = (ConstraintLayout) ViewFinder.find(R.id.dz, root);
               id = R.id.dz;
               if (container != null) {
                  AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(R.id.ih, root);
                  id = R.id.ih;
                  if (icon != null) {
                     View fileInfoView = ViewFinder.find(R.id.jw, root);
                     id = R.id.jw;
                     if (fileInfoView != null) {
                        // The file info row is an included layout, so it gets its own
                        // ImageTextBinding whose views setupViews fills.
                        ImageTextBinding fileInfoBinding = ImageTextBinding.bind(fileInfoView);
                        AppCompatTextView subtitleView = (AppCompatTextView) ViewFinder.find(R.id.t5, root);
                        id = R.id.t5;
                        if (subtitleView != null) {
                           return new InfoDialogBinding((LinearLayout) root, firstButton, secondButton, fileInfoBinding, subtitleView);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(resourceName));
   }

   @Override
   public final void setupViews() {
      String title = this.title;
      // A null or empty title skips logging entirely.
      if (!TextUtils.isEmpty(title)) {
         oh.d_2.r(title);
         EventLogger.logEvent(title, null, null, 14);
      }

      // Each entry field fills one part of the row: source goes to the second text, the MIME type
      // in title picks the icon through FileTypes, and visible sets the second image's visibility.
      ParcelableEntry entry = this.fileInfo;
      if (entry != null) {
         InfoDialogBinding binding = (InfoDialogBinding) this.getBinding();
         binding.fileInfo.secondText.setText(entry.source);
         // The first text is formatTime(entry.image) and formatDuration(entry.subtitle) joined by
         // a separator string.
         String start = DimenUtils.formatTime(entry.image);
         String end = DimenUtils.formatDuration(entry.subtitle);
         start = start + com.bumptech.glide.c_2.r("") + end;
         ((InfoDialogBinding) this.getBinding()).fileInfo.firstText.setText(start);
         ((InfoDialogBinding) this.getBinding()).fileInfo.fourthImage.setImageResource(FileTypes.iconForType(FileTypes.typeOfMime(entry.title)));
         ((InfoDialogBinding) this.getBinding()).fileInfo.fourthImage.setVisibility(View.VISIBLE);
         ((InfoDialogBinding) this.getBinding()).fileInfo.secondImage.setVisibility(ToastUtils.visibilityOf(entry.visible));
      }

      String subtitle = this.subtitle;
      // A null subtitle leaves the layout's text in place, while an empty string clears it.
      if (subtitle != null) {
         ((InfoDialogBinding) this.getBinding()).subtitle.setText(subtitle);
      }

   }

   @Override
   public final void loadData() {
      ((InfoDialogBinding) this.getBinding()).firstButton.setOnClickListener(new ActionClickListener3(this, 0));
      ((InfoDialogBinding) this.getBinding()).secondButton.setOnClickListener(new ActionClickListener3(this, 1));
   }
}
