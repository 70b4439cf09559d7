/*
 * Helpers that create an empty file along with its missing parent directories, and delete a file
 * or a whole directory tree. Both return a success flag rather than throwing, and log a warning
 * when a step fails.
 */
package com.lorririx.locker.util;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 常用文件操作工具类
 */

public class CommonFileUtils {

    /**
     * 创建文件
     * @param fileName
     * @return true if success, false if fail
     */
    public static boolean createFile(String fileName){
        boolean flag = false;

        // A null or empty name fails at once, before any File is built.
        if(TextUtils.isEmpty(fileName)){
            LogHelper.warn("CommonFileUtils", "createFile, fileName: " + fileName);
            return flag;
        }

        File file = new File(fileName);

        // Parent directories are created first, because File.createNewFile cannot create
        // intermediate directories.
        if(!file.getParentFile().exists()){
            flag = file.getParentFile().mkdirs();
        }else{
            flag = true;
        }

        if(!flag){
            LogHelper.info("CommonFileUtils", "createFile, mkdir: " +
                    file.getParentFile().getAbsolutePath() + " --" + flag);
        }

        if(flag){
            // An existing file counts as success and is left untouched, so this call never
            // truncates content.
            if(!file.exists()){
                try{
                    flag = file.createNewFile();
                } catch(IOException ex){
                    flag = false;
                    ex.printStackTrace();
                }
            }else{
                flag = true;
            }

            if(!flag){
                LogHelper.warn("CommonFileUtils", "createFile, mkFile: " + file.getAbsolutePath() + " --" + flag);
            }
        }

        return flag;
    }


    /**
     * 删除文件(单个或目录)
     *
     * @param path  文件路径
     */
    public static boolean deleteFile(String path){
        boolean isSuc = false;
        // Null or empty paths and paths that do not exist all return false, with no exception.
        if(!TextUtils.isEmpty(path)){
            File file = new File(path);
            if(!file.exists()){
                LogHelper.warn("CommonFileUtils", "the file is not exist while delete the file");
            } else{
                isSuc = deleteRecursively(file);
            }
        }
        return isSuc;
    }


    /**
     * 递归删除文件,检查每个文件是否有读写权限
     */
    private static boolean deleteRecursively(File file){
        boolean isSuc = false;
        // Children are deleted depth-first before the directory itself, because File.delete fails
        // on a non-empty directory.
        if(file.isDirectory()){
            String[] files = file.list();
            if(files != null){
                for(int i = 0; i < files.length; i++){
                    // The first child that cannot be deleted stops the walk and returns false, so
                    // the entries after it remain on disk.
                    if(!deleteRecursively(new File(file, files[i]))){
                        return false;
                    }
                }
            }
        }
        // An entry that is not both readable and writable is not deleted, and it reports false.
        if(file.canRead() && file.canWrite()){
            isSuc = file.delete();
        } else{
            LogHelper.warn("CommonFileUtils", "has no permission to can or write while delete the file");
        }
        return isSuc;
    }

}
