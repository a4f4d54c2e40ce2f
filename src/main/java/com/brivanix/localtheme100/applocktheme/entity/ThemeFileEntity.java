/*
 * A parcelable pair of an asset file name and the folder holding it, so that lists of them can
 * travel as intent extras, as CopyService reads them.
 */
package com.brivanix.localtheme100.applocktheme.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeFileEntity implements Parcelable {
    public final String fileName;
    public final String folderName;

    public ThemeFileEntity(String fileName, String folderName) {
        this.fileName = fileName;
        this.folderName = folderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(folderName);
    }

    public static final Creator<ThemeFileEntity> CREATOR = new Creator<ThemeFileEntity>() {
        @Override
        public ThemeFileEntity createFromParcel(Parcel source) {
            // Reads the strings in the order writeToParcel writes them: file name first, folder
            // name second.
            return new ThemeFileEntity(source.readString(), source.readString());
        }

        @Override
        public ThemeFileEntity[] newArray(int size) {
            return new ThemeFileEntity[size];
        }
    };
}
