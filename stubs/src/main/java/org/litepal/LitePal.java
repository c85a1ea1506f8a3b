// Stand-in for LitePal (org.litepal): the models listed in assets/litepal.xml are stored in Android SQLite, one table per model.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        LitePal.context = context;
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /**
     * Opens the database named in assets/litepal.xml, creating a table for each mapped class.
     * A new version drops and recreates the tables.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            String dbName = null;
            int version = 1;
            final List<Class<?>> mapping = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("dbname".equals(parser.getName())) {
                        dbName = parser.getAttributeValue(null, "value");
                    } else if ("version".equals(parser.getName())) {
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                    } else if ("mapping".equals(parser.getName())) {
                        mapping.add(Class.forName(parser.getAttributeValue(null, "class")));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("litepal.xml could not be read", e);
            }
            helper = new SQLiteOpenHelper(context, dbName.endsWith(".db") ? dbName : dbName + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> c : mapping) {
                        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(c.getSimpleName())
                                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                        for (Field f : columns(c)) {
                            Class<?> t = f.getType();
                            sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT"
                                    : t == double.class || t == Double.class || t == float.class || t == Float.class ? " REAL" : " INTEGER");
                        }
                        db.execSQL(sql.append(")").toString());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    for (Class<?> c : mapping) {
                        // Unlike LitePal, which on a higher version alters the existing tables and
                        // keeps their rows, this stub loses every stored row of each mapped table.
                        db.execSQL("DROP TABLE IF EXISTS " + c.getSimpleName());
                    }
                    onCreate(db);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static <T> T find(Class<T> modelClass, long id) {
        try (Cursor cursor = getDatabase().query(modelClass.getSimpleName(), null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = modelClass.getDeclaredConstructor().newInstance();
            Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
            idField.setAccessible(true);
            idField.setLong(model, id);
            for (Field f : columns(modelClass)) {
                int i = cursor.getColumnIndexOrThrow(f.getName());
                Class<?> t = f.getType();
                Object value;
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(model, null);
                    }
                    continue;
                } else if (t == String.class) {
                    value = cursor.getString(i);
                } else if (t == int.class || t == Integer.class) {
                    value = cursor.getInt(i);
                } else if (t == long.class || t == Long.class) {
                    value = cursor.getLong(i);
                } else if (t == boolean.class || t == Boolean.class) {
                    value = cursor.getInt(i) != 0;
                } else if (t == float.class || t == Float.class) {
                    value = cursor.getFloat(i);
                } else {
                    value = cursor.getDouble(i);
                }
                f.set(model, value);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored fields of a model (shared with LitePalSupport.save): its own and inherited
     * non-static, non-transient fields of simple types, up to LitePalSupport. A field named id
     * is the id column itself.
     */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                // Fields of any other type, such as java.util.Date, are skipped here and get no
                // column, while LitePal stores Date fields.
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.getName().equalsIgnoreCase("id")
                        && (t.isPrimitive() && t != char.class && t != byte.class && t != short.class
                        || t == String.class || t == Integer.class || t == Long.class || t == Boolean.class
                        || t == Double.class || t == Float.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }
}
