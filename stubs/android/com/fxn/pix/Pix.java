// Stand-in for Pix (com.fxn769:pix, not served by any registry), the image picker the app starts
// for a new avatar. Instead of Pix's own camera and gallery screen it hands the pick to the host:
// the system's picker (ACTION_GET_CONTENT for images). The picked images are copied to files in
// the app's cache, and their paths reach the fragment's onActivityResult under the options'
// request code, in IMAGE_RESULTS, as Pix returns them.
package com.fxn.pix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class Pix {

    public static final String IMAGE_RESULTS = "image_results";

    private static final String TAG = "com.fxn.pix.Pix";

    private Pix() {}

    public static void start(Fragment fragment, Options options) {
        PickerFragment picker = new PickerFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", options.getRequestCode());
        args.putInt("count", options.getCount());
        picker.setArguments(args);
        fragment.getChildFragmentManager().beginTransaction().add(picker, TAG).commitNow();
    }

    /**
     * A fragment without a view that starts the system picker and turns its answer into Pix's.
     */
    public static final class PickerFragment extends Fragment {

        private static final int PICK = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getInt("count") > 1);
                startActivityForResult(intent, PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != PICK) {
                return;
            }
            Fragment host = requireParentFragment();
            int hostRequestCode = requireArguments().getInt("requestCode");
            int count = requireArguments().getInt("count");
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();

            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount() && paths.size() < count; i++) {
                        addCopy(data.getClipData().getItemAt(i).getUri(), paths);
                    }
                } else if (data.getData() != null) {
                    addCopy(data.getData(), paths);
                }
            }
            if (resultCode != Activity.RESULT_OK) {
                host.onActivityResult(hostRequestCode, resultCode, null);
            } else if (paths.isEmpty()) {
                // a pick that could not be read: no paths at all
                host.onActivityResult(hostRequestCode, Activity.RESULT_OK, new Intent());
            } else {
                host.onActivityResult(hostRequestCode, Activity.RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
            }
        }

        /** A picked image that cannot be read is left out. */
        private void addCopy(Uri uri, ArrayList<String> paths) {
            File file = new File(requireContext().getCacheDir(), "pix_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                file.delete();
            }
        }
    }
}
