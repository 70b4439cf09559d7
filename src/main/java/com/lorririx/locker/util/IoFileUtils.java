/*
 * File I/O helpers that write and read small text files, copy an asset to disk once, stream bytes
 * between streams, and delete files or directory trees. copyAssetIfAbsent hands its opened streams
 * to copyStream, which does the byte loop and closes both sides. getShareImagePath chains these
 * steps: it picks external or private storage, then copies the bundled share image there on first
 * use. Failures are printed and turned into false or null return values instead of being thrown.
 */
package com.lorririx.locker.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class IoFileUtils {

    public static void writeIni(File file, String fileName, String info) {
        LogHelper.info("FileUtil", "setIni file dir is:" + file.getAbsolutePath() + ",fileName is :" + fileName);
        FileOutputStream fos = null;
        try {
            /* 建立新的属性文件 */
            if (!file.exists()) {
                file.mkdirs();
            }

            File iniFile = new File(file, fileName);
            if (!iniFile.exists()) {
                iniFile.createNewFile();
            }
            // Opening without append truncates any existing file, so info replaces the whole
            // previous content.
            fos = new FileOutputStream(iniFile);
            // Text is stored as UTF-8 regardless of the platform default charset.
            fos.write(info.getBytes("utf-8"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so the file handle is released even when the write
            // fails.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** 读取txt文件内容 */
    public static String readFileToString(File file) {
        StringBuffer fileData = new StringBuffer();
        // A null or missing file returns an empty string.
        if (file != null && file.exists()) {
            String line = null;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                // readLine strips line terminators and lines are appended with no separator, so
                // "a\nb" comes back as "ab"; FileReader decodes with the platform default charset.
                while ((line = reader.readLine()) != null) {
                    fileData.append(line);
                }
            } catch (Exception err) {
                err.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return fileData.toString();

    }

    public static boolean fileExists(String target_file_path) {
        if (TextUtils.isEmpty(target_file_path)) {
            return false;
        }

        File target_file = new File(target_file_path);
        return target_file.exists();
    }

    public static boolean copyAssetIfAbsent(Context context, String asset_file_path, String target_file_path) {
        boolean result = false;
        InputStream asset_in = null;

        try {
            // 如果目标文件已存在，
            // 就不需要再将asset中的文件拷贝出来
            File target_file = new File(target_file_path);
            // An existing target returns true without opening the asset, so a changed asset is
            // never copied over an old file.
            if (target_file.exists()) {
                LogHelper.info("FileUtil", "target file is exists!");
                result = true;
                return result;
            }

            // The asset is opened before any directory or file is created, so a missing asset name
            // fails before the disk is touched.
            asset_in = context.getAssets().open(asset_file_path);

            if (!target_file.getParentFile().exists()) {
                target_file.getParentFile().mkdirs();
            }

            target_file.createNewFile();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(asset_in);
            FileOutputStream fileOutputStream = new FileOutputStream(target_file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            // copyStream closes both the buffered input and the output, which also closes asset_in
            // on the success path.
            result = copyStream(bufferedInputStream, bufferedOutputStream);
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure only the raw asset stream is closed here; the result is false.
            if (asset_in != null) {
                try {
                    asset_in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            result = false;
            return result;
        }

        return result;
    }

    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        boolean result = false;
        // The copy proceeds in 4096-byte chunks.
        int need_read_length = 4096;

        // A null stream returns false without closing the other stream.
        if (inputStream == null || outputStream == null) {
            return result;
        }

        try {
            int bytes;
            byte[] data = new byte[need_read_length];
            while ((bytes = inputStream.read(data)) != -1) {
                // Only the bytes actually read are written, so a short final chunk is copied
                // exactly.
                outputStream.write(data, 0, bytes);
            }

            // Flushing before setting the result ensures buffered data reaches the underlying
            // stream before reporting success.
            outputStream.flush();
            result = true;
        } catch (Exception ex) {
            result = false;
            ex.printStackTrace();
        } finally {
            // Both streams are closed in every case, success or failure, so callers must not reuse
            // them afterwards.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
            }
        }

        return result;
    }

    public static String getShareImagePath(Context context) {
        String shareImageName = "ic_share.png";

        String savePath;
        // Without a mounted SD card the image goes into the app's private "image" directory
        // instead.
        if (!StoragePaths.isSdCardMounted()) {
            File dir = context.getDir("image", Context.MODE_PRIVATE);
            savePath = dir.getAbsolutePath() + "/" + shareImageName;
        } else {
            // The file name is appended directly to getImageDir(), with no separator added.
            savePath = StoragePaths.getImageDir() + shareImageName;
        }

        // An existing file short-circuits the copy; the method returns null only when the file is
        // absent and the asset copy fails.
        if (IoFileUtils.fileExists(savePath) || copyAssetIfAbsent(context, shareImageName, savePath)) {
            return savePath;
        }

        return null;
    }

    /**
     *
     * @category 删除文件
     * @param f
     *            删除的文件、目录
     * @param isDirPath
     *            true：删除文件夹，false：删除文件
     */
    public static void deleteFiles(File f, boolean isDirPath) {
        // A null or non-existent target is ignored quietly.
        if (f == null || !f.exists()) {
            return;
        }

        // With isDirPath false, only f itself is deleted; File.delete on a non-empty directory
        // just fails with no report.
        if (!isDirPath) {
            f.delete();
            return;
        }

        if (f.isFile()) {
            f.delete();
            return;
        }

        File delFile[] = f.listFiles();
        int i = delFile.length;
        // Children are removed recursively before the directory itself at the end; no deletion
        // result is reported to the caller.
        for (int j = 0; j < i; j++) {
            File temp = delFile[j];
            deleteFiles(temp, isDirPath);
        }

        f.delete();

    }
}
