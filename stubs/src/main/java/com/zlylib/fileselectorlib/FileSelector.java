// Stand-in for FileSelector (com.zlylib.fileselectorlib.FileSelector): opens FileSelectorActivity for a result; only
// single selection, which is all the app asks for.
package com.zlylib.fileselectorlib;

import android.app.Activity;
import android.content.Intent;

import com.zlylib.fileselectorlib.ui.FileSelectorActivity;

public class FileSelector {

    private final Activity activity;
    private String[] fileTypes = new String[0];
    private int requestCode;

    private FileSelector(Activity activity) {
        this.activity = activity;
    }

    public static FileSelector from(Activity activity) {
        return new FileSelector(activity);
    }

    public FileSelector isSingle() {
        return this;
    }

    /** Extensions without the dot, e.g. "pdf"; none means every file. */
    public FileSelector setFileTypes(String... fileTypes) {
        this.fileTypes = fileTypes;
        return this;
    }

    public FileSelector requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, FileSelectorActivity.class);
        intent.putExtra(FileSelectorActivity.EXTRA_FILE_TYPES, fileTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}
