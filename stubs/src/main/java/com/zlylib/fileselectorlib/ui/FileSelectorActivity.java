// Stand-in for FileSelector (com.zlylib.fileselectorlib.ui.FileSelectorActivity): lists the files under external
// storage whose extension is one of the asked types; tapping one returns RESULT_OK with an ArrayList of one EssFile
// under "extra_result_selection". Back returns RESULT_CANCELED.
package com.zlylib.fileselectorlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zlylib.fileselectorlib.bean.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileSelectorActivity extends Activity {

    public static final String EXTRA_FILE_TYPES = "extra_file_types";
    private static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] types = getIntent().getStringArrayExtra(EXTRA_FILE_TYPES);
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), types, files);
        files.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // A tap returns at once with that one file; the library's selector instead lets the user
        // browse folder by folder and pick several files before confirming.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<EssFile> selection = new ArrayList<>();
            selection.add(new EssFile(files.get(position).getAbsolutePath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selection));
            finish();
        });
        setContentView(listView);
    }

    private static void collect(File dir, String[] types, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, types, out);
            } else if (matches(child.getName(), types)) {
                out.add(child);
            }
        }
    }

    private static boolean matches(String name, String[] types) {
        if (types.length == 0) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (lower.endsWith("." + type.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
