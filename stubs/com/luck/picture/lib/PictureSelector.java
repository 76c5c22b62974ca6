// Stand-in for PictureSelector's PictureSelector: instead of its own gallery screen it starts the system picker
// (ACTION_GET_CONTENT) and reads the chosen media back from the result intent; previews go to ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyle) {
        return openGallery(PictureMimeType.ofImage()).theme(themeStyle);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias != null && position >= 0 && position < medias.size()) {
            LocalMedia media = medias.get(position);
            view(media.getPath(), media.getMimeType());
        }
    }

    public void externalPictureVideo(String path) {
        view(path, PictureMimeType.ofVideo());
    }

    /**
     * The chosen media: the LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION if the result has one,
     * otherwise the picker's ClipData items or data Uri. Nothing is compressed here, so the compressed path is
     * the chosen file itself. Empty for a null (cancelled) result.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<LocalMedia> list = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (list != null) {
            result.addAll(list);
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(toMedia(uri, data.getType()));
                }
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData(), data.getType()));
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri, String type) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        int kind = PictureMimeType.ofImage();
        if (type != null ? type.startsWith("video/") : path.contains("/video/")) {
            kind = PictureMimeType.ofVideo();
        }
        return new LocalMedia(path, path, kind);
    }

    /** MIME pattern of a media kind, for the picker and the viewer. */
    static String mimeOf(int mimeType) {
        if (mimeType == PictureMimeType.ofImage()) {
            return "image/*";
        }
        if (mimeType == PictureMimeType.ofVideo()) {
            return "video/*";
        }
        return "*/*";
    }

    void view(String path, int mimeType) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains(":") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeOf(mimeType));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no viewer on this device, or a file:// Uri that the platform refuses to expose: nothing to show
        }
    }
}
