/*
 * Stand-in, not part of the service: a javax.print PrintServiceLookup (registered in
 * META-INF/services/javax.print.PrintServiceLookup) serving one print service per attached
 * stand-in printer (see StandInPrinters), named as Windows names the printer. A job sent to a
 * service is raw printer data, as a receipt printer takes it: GBK text, with the ESC/POS cut
 * command GS V shown on the paper as a cut line. It is appended to the printer's paper file in
 * UTF-8, so that anyone can read it.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

public class StandInPrintServiceLookup extends PrintServiceLookup {
	static final DocFlavor[] FLAVORS = {DocFlavor.BYTE_ARRAY.AUTOSENSE, DocFlavor.INPUT_STREAM.AUTOSENSE};
	// GS V m, m = 0, 1, 48 or 49: full or partial cut
	static final String CUT = "\u001dV[\u0000\u000101]";
	static final String CUT_LINE = "\n- - - - - - - - cut - - - - - - - -\n";

	@Override
	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		List<PrintService> services = new ArrayList<>();
		File[] papers = StandInPrinters.folder().listFiles((dir, name) -> name.endsWith(".paper"));
		for (File paper : papers == null ? new File[0] : papers) {
			PrintService service = new Service(paper.getName().substring(0, paper.getName().length() - ".paper".length()));
			if (flavor == null || service.isDocFlavorSupported(flavor)) {
				services.add(service);
			}
		}
		return services.toArray(new PrintService[0]);
	}

	@Override
	public PrintService[] getPrintServices() {
		return getPrintServices(null, null);
	}

	@Override
	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	@Override
	public PrintService getDefaultPrintService() {
		return null;
	}

	static class Service implements PrintService {
		final String name;

		Service(String name) {
			this.name = name;
		}

		void print(Doc doc) throws PrintException {
			if (!StandInPrinters.isAttached(name)) {
				throw new PrintException("printer not attached: " + name);
			}
			try (OutputStream paper = new FileOutputStream(StandInPrinters.paper(name), true)) {
				String text = new String(doc.getStreamForBytes().readAllBytes(), Charset.forName("GBK"));
				text = text.replaceAll(CUT, CUT_LINE);
				paper.write(text.getBytes(StandardCharsets.UTF_8));
			} catch (Exception e) {
				throw new PrintException(e);
			}
		}

		public String getName() {
			return name;
		}

		public DocPrintJob createPrintJob() {
			Service service = this;
			return new DocPrintJob() {
				public PrintService getPrintService() {
					return service;
				}

				public PrintJobAttributeSet getAttributes() {
					return new HashPrintJobAttributeSet();
				}

				public void addPrintJobListener(PrintJobListener listener) {
				}

				public void removePrintJobListener(PrintJobListener listener) {
				}

				public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
				}

				public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
				}

				public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
					service.print(doc);
				}
			};
		}

		public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public PrintServiceAttributeSet getAttributes() {
			return new HashPrintServiceAttributeSet(new PrinterName(name, null));
		}

		public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
			return category == PrinterName.class ? category.cast(new PrinterName(name, null)) : null;
		}

		public DocFlavor[] getSupportedDocFlavors() {
			return FLAVORS.clone();
		}

		public boolean isDocFlavorSupported(DocFlavor flavor) {
			return List.of(FLAVORS).contains(flavor);
		}

		public Class<?>[] getSupportedAttributeCategories() {
			return new Class<?>[0];
		}

		public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
			return false;
		}

		public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
			return null;
		}

		public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
			return null;
		}

		public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
			return false;
		}

		public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
			return attributes;
		}

		public ServiceUIFactory getServiceUIFactory() {
			return null;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Service && ((Service) other).name.equals(name);
		}

		@Override
		public int hashCode() {
			return name.hashCode();
		}
	}
}
