// Stand-in for the ffmpeg library's picked-video entry (com.tool.ffmpeglib, not served by any registry).
package com.tool.ffmpeglib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEntity implements Parcelable {
    private final int id;
    private final String videoName;
    private final String videoPath;
    /** Milliseconds. */
    private final long videoDuration;
    /** Bytes. */
    private final long videoSize;
    private boolean select;

    public VideoEntity(int id, String videoName, String videoPath, long videoDuration, long videoSize,
                       boolean select) {
        this.id = id;
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.videoDuration = videoDuration;
        this.videoSize = videoSize;
        this.select = select;
    }

    protected VideoEntity(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readByte() != 0);
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(videoName);
        dest.writeString(videoPath);
        dest.writeLong(videoDuration);
        dest.writeLong(videoSize);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoEntity> CREATOR = new Creator<VideoEntity>() {
        @Override
        public VideoEntity createFromParcel(Parcel in) {
            return new VideoEntity(in);
        }

        @Override
        public VideoEntity[] newArray(int size) {
            return new VideoEntity[size];
        }
    };
}
