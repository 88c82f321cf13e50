/*
 * Renders an HTML string into a PDF file at the root of external storage with iText, and returns
 * the file's Uri, or null if any step throws.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;

import com.itextpdf.text.Document;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.pdf.PdfWriter;

public class FileSaver {
	
    public static Uri save(Context context, String filename, String content) {
		OutputStream output = null;
		Document data = null;
		try {
			// The name is resolved against the external storage root, so a name with a folder part
			// needs that folder to exist, or the stream constructor throws.
			File fileName = new File(Environment.getExternalStorageDirectory(), filename);    			
			output = new FileOutputStream(new File(fileName + ""));
			// Render the content into a document written to the output file
			data = new Document();
			PdfWriter.getInstance(data, output);
			data.open();
			// HTMLWorker reads the content as HTML and adds the parsed elements to the document,
			// which is why open() has to come first.
			HTMLWorker filler = new HTMLWorker(data);
			filler.parse(new StringReader(content));
			data.close();
			output.close();
			return Uri.fromFile(fileName);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			// On the error path the document or stream may still be open; each close has its own
			// try so a failure in one does not skip the other.
			if (data != null && data.isOpen()) {
				try { data.close(); } catch (Exception e) { e.printStackTrace(); }
			}
			if (output != null) {
				try { output.close(); } catch (Exception e) { e.printStackTrace(); }
			}
		}
    }
}
