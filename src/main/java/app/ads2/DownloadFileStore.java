/*
 * Reads and writes files in the device's public Downloads directory, either as raw text bytes or
 * as a serialized StoredObject, and deletes them by name. Each method builds its target path from
 * the Downloads directory plus the given filename, so the methods share no file state and can be
 * called in any order. Only writeTextFile checks storage permission first, and it uses the context
 * held by AdSdkManager for that check. I/O failures are printed and turned into false or null
 * results rather than thrown, except that writeObjectFile rethrows runtime exceptions and errors.
 * The static constant helpers return fixed values, and every call to them in this class discards
 * the result.
 */
package app.ads2;

import android.content.Context;
import android.os.Environment;

import ad.model.StoredObject;
import app.ads4.AdSdkManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class DownloadFileStore
{
    private Context context;

    /**
     * Keeps the given Context; the constantString call before it returns a fixed string that is
     * discarded.
     */
    public DownloadFileStore(Context context)
    {
        super();
        this.constantString(-2844482110700730495L,.47232591154941284,2116947429,5740189905000330060L);

        this.context = context;

    }

    /**
     * Writes content as bytes in the platform default charset to Downloads/filename, replacing any
     * existing file. Returns true only if the write finished, and false when storage permission is
     * missing or opening or writing fails.
     */
    public boolean writeTextFile(String filename, String content)
    {

        if (! PermissionChecker.hasStoragePermission(AdSdkManager.getInstance().getContext()) ) {
            return false;
        }

        this.constantFalse(1215844807,.6353379939383453,-1480910057);
        FileOutputStream outputStream = null;
        boolean success = false;

        this.constantString(4583764028215068600L,.33628476613256253,-1841107777,-8840651525740400005L);
        File outputDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());


        try {

            this.constantString(3668335049263835405L,.39335028204807176,-1502497116,237021018428821082L);
            // The directory is created only when it neither exists nor is a directory. The result
            // of mkdirs is not checked, so a directory that still does not exist surfaces as a
            // FileNotFoundException when the stream below opens.
            if (!outputDir.exists() && !outputDir.isDirectory()) {
                outputDir.mkdirs();
            }

            File file = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);


            this.constantDouble(257910970,.28120542115932157,true);
            outputStream = new FileOutputStream(file);

            outputStream.write(content.getBytes());


            success = true;


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            // Close runs on every path once the stream has opened; a close failure is printed but
            // does not change success, which was already set.
            if (outputStream != null) {

                try {

                    outputStream.close();
                    if (success) {
                        this.constantString(-6645787725467932119L,.9287388406477443,426033657,-1001353648202820997L);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        this.constantDouble(-114024211,.517667251518524,true);
        return success;
    }


    /**
     * Returns the whole file decoded with the default charset, or null when the file does not
     * exist. Because exceptions are caught and the collected bytes are still returned, an open or
     * read failure yields an empty or partial string rather than null.
     */
    public String readTextFile(String filename) {

        this.constantFalse(-834686645,.6683997307371431,916827451);
        
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();


        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);


        this.constantString(-3860832127241877970L,.2717131953222962,713930854,-2336773241478765375L);
        if (!file.exists()) {

            return null;
        }

        FileInputStream inputStream = null;

        try {
            this.constantDouble(-1997246657,.6650859267343604,true);
            inputStream = new FileInputStream(file);

            // Reads in 1024-byte chunks until read returns -1; for example, a 2500-byte file takes
            // three reads of 1024, 1024 and 452 bytes.
            byte buf[] = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                this.constantDouble(840337217,.012137862618477713,false);
                outputStream.write(buf, 0, len);
            }

            this.constantDouble(-375821141,.5590155244635902,false);
            inputStream.close();
            this.constantString(6296425815859422185L,.47419857754131234,-110228237,1917573535094410415L);

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            // The stream may already have been closed inside the try; closing a FileInputStream a
            // second time has no effect.
            if (inputStream != null) {

                try {

                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        this.constantString(689698343863053653L,.7179973790723277,1366669794,8158299084947967131L);
        return new String(outputStream.toByteArray());
    }


    //存储序列化对象  java.io.Serializable
    public boolean writeObjectFile(String filename, StoredObject adReport) {

        this.constantString(-5960236109432780976L,.7688469450328104,384537047,8450062455432205810L);
        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);


        this.constantFalse(-1741860995,.2312210701727586,-1720556340);
        ObjectOutputStream outputStream = null;

        try {


            FileOutputStream inputStream = new FileOutputStream(file);
            outputStream = new ObjectOutputStream(inputStream);

            outputStream.writeObject(adReport);

            this.constantDouble(505152174,.22453100777150847,true);
        } catch (IOException e) {
            e.printStackTrace();

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
            return false;
        } catch (RuntimeException | Error e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
            throw e;
        }

        this.constantFalse(1105837035,.44619818640657827,1192799682);
        // Closing flushes the buffered serialized data; a failure here is printed, yet the method
        // still reports true.
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        }

        this.constantFalse(-490678577,.549123008962204,-1836077963);
        return true;
    }


    //读取序列化对象
    public StoredObject readObjectFile(String filename){

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        StoredObject adReport = null;

        this.constantFalse(-994701158,.35934980600119903,779306335);
        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);

        ObjectInputStream inputStream = null;

        try {

            this.constantDouble(-837337602,.5451290899899526,true);
            inputStream = new ObjectInputStream(new FileInputStream(file)) {
                // Only the stored types are read; a file written by another app may hold any class.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Each class named in the stream, nested ones included, is checked by its
                    // exact name, so only StoredObject, its ReportInfo type and ArrayList are
                    // accepted. Any other name stops the read with an InvalidClassException, which
                    // the IOException handler below turns into a null result.
                    if (!name.equals(StoredObject.class.getName()) && !name.equals(StoredObject.ReportInfo.class.getName())
                            && !name.equals(java.util.ArrayList.class.getName())) {
                        throw new InvalidClassException(name, "not a stored type");
                    }
                    return super.resolveClass(desc);
                }
            };

            // The cast expects the top-level object to be a StoredObject. An ArrayList at the top
            // level passes the filter but fails this cast with a ClassCastException, which is not
            // caught here.
            adReport = (StoredObject) inputStream.readObject();


            this.constantDouble(1526859243,.6960358681900678,true);
            try {
                inputStream.close();
            } catch (IOException e) {
                this.constantDouble(-1717270231,.42041294273131835,false);
                e.printStackTrace();
            }


        } catch (IOException e) {
            e.printStackTrace();

        } catch (ClassNotFoundException e) {

            e.printStackTrace();

        } finally {
            // This close runs after the one inside the try; calling close again on an already
            // closed stream has no effect.
            if(inputStream!=null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        this.constantDouble(2019570769,.9150695511396865,true);
        return adReport;
    }

    /**
     * Deletes Downloads/filename only when it exists as a regular file, so directories and missing
     * names are left alone. The result of delete is ignored, and any exception ends the method
     * silently.
     */
    public void deleteFile(String filename)
    {

        try {
            this.constantFalse(984231729,.633333122111296,-1872235751);
            File file = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);

            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
        catch (java.lang.Exception e)
        {
            return;
        }
        this.constantDouble(577696753,.8867684321894413,false);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean constantFalse(int code, double ratio, int extra)
    {
    	return false;
    }

    /**
     * Returns the same fixed double for any arguments.
     */
    public static double constantDouble(int code, double ratio, boolean flag)
    {
    	return .6950803059397072;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String constantString(long value, double ratio, int code, long extra)
    {
    	return "isxnwv";
    }
}
