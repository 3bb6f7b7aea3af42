/*
 * Base of the receipt templates. ReadTemplateFile fills the area vectors and the Setting values
 * from a template file. The print methods pick an area, ask the subclass for each item's value
 * through getItemDataString, lay the values out into lines of Width columns with
 * getCollectDataString, and hand each line to the subclass's printLine. InitTemplate clears every
 * area and resets the settings, while reading does not clear, so calling it before each read keeps
 * items from piling up. PrintArea is the shared cursor that setPrintArea sets and printArea reads.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

import com.dorritor.bean.SaleHeadDef;
import com.dorritor.common.Convert;
import com.dorritor.tools.PosLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * 小票模板：模板文件分区域（[Title]、[Header]、[Detail] ...）列出打印项目，
 * 每行一个项目 "code,rowno,colno,length,alignment,text"，[Setting] 区为设置项。
 */
public abstract class PrintTemplate
{
	// 打印区域
	protected Vector<PrintTemplateItem> Title = new Vector<PrintTemplateItem>();
	/**
	 * Each area holds its items in file order; getArea maps section names to these vectors, and a
	 * section name it lacks fails a read.
	 */
	protected Vector<PrintTemplateItem> Header = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Detail = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Total = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Pay = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Bottom = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Memo = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> PopInfo = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> PopFG = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Goodesc = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Btn = new Vector<PrintTemplateItem>();
	protected Vector<PrintTemplateItem> Activity = new Vector<PrintTemplateItem>();

	// 设置
	protected int Width = 40; // 打印宽度(列)
	/**
	 * These are read from [Setting] as integers; only Width is used in this class, as the line
	 * width printArea passes on.
	 */
	protected int PagePrint = 0; // 一页打印
	protected int PageHeadPrint = 0; // 打印页头
	protected int AreaPrint = 0; // 区间打印

	// 当前打印区域
	protected Vector<PrintTemplateItem> PrintArea = null;

	/**
	 * Returns the text of one item for data row index (-1 for areas printed once); null or an
	 * empty string leaves the item's columns blank, and if every item of a row does so the row is
	 * dropped.
	 */
	protected abstract String getItemDataString(PrintTemplateItem item, int index);

	protected abstract void printLine(String line);

	public abstract void printCutPaper();

	public abstract void printSetPage();

	public abstract void printBill();

	public abstract void setTemplateObject(SaleHeadDef h, List s, List p, boolean flag);

	public abstract void setTemplateObject(SaleHeadDef h, List s, List p, List l);

	/**
	 * 清空所有区域，设置恢复默认
	 */
	public void InitTemplate()
	{
		// This list names the same twelve areas as getArea, so a new area has to be added to both.
		for (String name : new String[] {"Title", "Header", "Detail", "Total", "Pay", "Bottom", "Memo", "PopInfo", "PopFG", "Goodesc", "Btn", "Activity"})
		{
			getArea(name).clear();
		}
		Width = 40;
		PagePrint = 0;
		PageHeadPrint = 0;
		AreaPrint = 0;
		PrintArea = null;
	}

	/**
	 * 读模板文件：[Title] 区读入 title，其余区读入同名区域，[Setting] 区读入设置
	 * 
	 * @return 是否读取成功
	 */
	public boolean ReadTemplateFile(Vector<PrintTemplateItem> title, String file)
	{
		// The file is read as UTF-8; any failure, including a missing file, a bad number or an
		// unknown section, ends the read with false, and items read before the failure stay in
		// their areas.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8")))
		{
			String section = "";
			String line;
			while ((line = reader.readLine()) != null)
			{
				// Blank lines and lines starting with ; are treated as comments.
				if (line.trim().length() == 0 || line.startsWith(";"))
					continue;
				if (line.startsWith("["))
				{
					// The section is the text up to the first ]; a header without ] throws and
					// fails the read. Item lines before any header have an empty section, which
					// getArea rejects.
					section = line.substring(1, line.indexOf("]"));
				}
				else if ("Setting".equals(section))
				{
					// Splits at the first = only; keys other than the four below are still parsed
					// as integers but ignored, and a value that is not an integer fails the read.
					String[] kv = line.split("=", 2);
					int value = Integer.parseInt(kv[1].trim());
					if ("Width".equals(kv[0].trim())) Width = value;
					else if ("PagePrint".equals(kv[0].trim())) PagePrint = value;
					else if ("PageHeadPrint".equals(kv[0].trim())) PageHeadPrint = value;
					else if ("AreaPrint".equals(kv[0].trim())) AreaPrint = value;
				}
				else
				{
					// At most six fields, so the text may contain commas: "0,3,12,9,1,calc|n+1"
					// gives code 0, row 3, column 12, length 9, right alignment and text calc|n+1;
					// a line with five fields gets an empty text.
					String[] fields = line.split(",", 6);
					PrintTemplateItem item = new PrintTemplateItem();
					item.code = fields[0].trim();
					item.rowno = Integer.parseInt(fields[1].trim());
					item.colno = Integer.parseInt(fields[2].trim());
					item.length = Integer.parseInt(fields[3].trim());
					item.alignment = Integer.parseInt(fields[4].trim());
					item.text = fields.length > 5 ? fields[5] : "";
					("Title".equals(section) ? title : getArea(section)).add(item);
				}
			}
			return true;
		}
		catch (Exception e)
		{
			PosLog.getLog(getClass()).print_log("读取模板文件失败:" + file + " " + e);
			return false;
		}
	}

	/**
	 * Throws for any other name, which fails ReadTemplateFile and propagates out of setPrintArea.
	 */
	private Vector<PrintTemplateItem> getArea(String name)
	{
		switch (name)
		{
		case "Title": return Title;
		case "Header": return Header;
		case "Detail": return Detail;
		case "Total": return Total;
		case "Pay": return Pay;
		case "Bottom": return Bottom;
		case "Memo": return Memo;
		case "PopInfo": return PopInfo;
		case "PopFG": return PopFG;
		case "Goodesc": return Goodesc;
		case "Btn": return Btn;
		case "Activity": return Activity;
		default: throw new IllegalArgumentException("未知的打印区域:" + name);
		}
	}

	/**
	 * 区域第 index 行数据（-1 为只打一次的区域）的打印行：每个项目的值按 rowno 分行，
	 * 放到 colno 列（从 1 起），占 length 列，按 alignment 对齐；值为 null 或空串的项目留空，
	 * 没有任何值的行不打印，每行截到 width 列
	 */
	protected Vector<String> getCollectDataString(Vector<PrintTemplateItem> area, int index, int width)
	{
		// 按模板顺序取值，再按行、列排版
		Map<PrintTemplateItem, String> values = new IdentityHashMap<>();
		// The TreeMap orders rows by ascending rowno, so gaps in the row numbers simply disappear.
		TreeMap<Integer, List<PrintTemplateItem>> rows = new TreeMap<>();
		for (PrintTemplateItem item : area)
		{
			// All values are fetched in template order before layout, so getItemDataString sees
			// items in file order even though rows and columns are rearranged afterwards; the
			// identity map keeps two items with identical fields apart.
			values.put(item, getItemDataString(item, index));
			rows.computeIfAbsent(item.rowno, k -> new ArrayList<>()).add(item);
		}
		Vector<String> lines = new Vector<String>();
		for (List<PrintTemplateItem> row : rows.values())
		{
			// The sort is stable, so items with equal colno keep their file order.
			row.sort(Comparator.comparingInt(item -> item.colno));
			String line = "";
			boolean hasValue = false;
			for (PrintTemplateItem item : row)
			{
				String value = values.get(item);
				hasValue |= value != null && value.length() > 0;
				// Each value is cut and padded to exactly length columns from column colno-1; if
				// the line already reaches past that column, the value is appended without a gap.
				// Example at width 20: a value cut to 8 columns fills columns 0-7, then "2" at
				// colno 12, length 9, right-aligned, adds three spaces up to column 11 and eight
				// more before the 2, giving 20 columns.
				line = Convert.appendStringSize(line, value == null ? "" : value, item.colno - 1, item.length, item.length, item.alignment);
			}
			if (hasValue)
			{
				// The joined line is cut to width columns and trailing spaces are dropped, so
				// right padding never reaches the printer.
				lines.add(Convert.appendStringSize("", line, 0, 0, width, 0).replaceAll("\\s+$", ""));
			}
		}
		return lines;
	}

	/**
	 * 文本 "calc|算式"：数字与 n（本行数据的序号 index）以 + - 相连，如 "calc|n+1"
	 */
	protected String calString(String text, int index)
	{
		// Example: "calc|n+1" with index 1 splits into n and +1 and gives 2, and "calc|n-0.5" with
		// index 3 gives 2.5. Trailing zeros are stripped, but toPlainString still shows 10 as
		// "10", not 1E+1.
		BigDecimal result = BigDecimal.ZERO;
		// The text has to start with calc| after trimming, since the prefix is cut by length
		// without a check; spaces are removed, and the split keeps each sign with its term.
		for (String term : text.trim().substring("calc|".length()).replace(" ", "").split("(?=[+-])"))
		{
			boolean minus = term.startsWith("-");
			String operand = term.replaceFirst("^[+-]", "");
			// An operand other than n that is not a number throws NumberFormatException to the
			// caller.
			BigDecimal value = "n".equals(operand) ? BigDecimal.valueOf(index) : new BigDecimal(operand);
			result = minus ? result.subtract(value) : result.add(value);
		}
		return result.stripTrailingZeros().toPlainString();
	}

	/**
	 * 子类扩展打印项，返回 null 时按通用项目处理
	 */
	protected String extendCase(PrintTemplateItem item, int index)
	{
		// Handles nothing here, so every item falls to the common handling unless a subclass
		// overrides this.
		return null;
	}

	public void printVector(Vector<String> lines)
	{
		for (String line : lines)
		{
			printLine(line);
		}
	}

	public void setPrintArea(String name)
	{
		PrintArea = getArea(name);
	}

	/**
	 * 打印当前区域第 first 行到第 last 行的数据
	 */
	protected void printArea(int first, int last)
	{
		// Both ends are inclusive; a first greater than last prints nothing.
		for (int i = first; i <= last; i++)
		{
			printVector(getCollectDataString(PrintArea, i, Width));
		}
	}

	/**
	 * Leaves PrintArea pointing at this area afterwards.
	 */
	private void printOnce(String name)
	{
		setPrintArea(name);
		printArea(-1, -1);
	}

	/**
	 * Prints this.Title; ReadTemplateFile fills whichever vector its caller passes for [Title], so
	 * the title appears here only if that vector was Title.
	 */
	public void printHeader()
	{
		printOnce("Title");
		printOnce("Header");
	}

	public void printDetail()
	{
		printOnce("Detail");
	}

	public void printPopFG()
	{
		printOnce("PopFG");
	}

	public void printTotal()
	{
		printOnce("Total");
	}

	public void printPay()
	{
		printOnce("Pay");
	}

	public void printBottom()
	{
		printOnce("Bottom");
	}
}
