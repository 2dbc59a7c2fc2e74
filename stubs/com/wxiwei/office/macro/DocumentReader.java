// Part of the stand-in for the office viewer library (com.wxiwei.office), written for this app:
// reads a doc/docx/xls/xlsx/ppt/pptx/txt file with Apache POI into plain-text pages
// (Word and text: split at explicit page breaks, else by a fixed number of lines; a sheet or a slide: one page).
package com.wxiwei.office.macro;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.OldWordFileFormatException;
import org.apache.poi.hwpf.extractor.Word6Extractor;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFSDT;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.apache.xmlbeans.XmlCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

final class DocumentReader {
    static final int KIND_WORD = 0;
    static final int KIND_SHEET = 1;
    static final int KIND_SLIDE = 2;
    static final int KIND_TEXT = 3;

    /** Lines on a Word or text page when the file marks no page of its own. */
    static final int LINES_PER_PAGE = 45;
    /** Characters of a line, to count the lines a long paragraph wraps to. */
    static final int CHARS_PER_LINE = 80;

    private static final String W_NS = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
    /** Marks in a Word item list: a page break written in the file, and where Word last started a page. */
    private static final Object EXPLICIT_BREAK = new Object();
    private static final Object RENDERED_BREAK = new Object();

    final int kind;
    final List<String> pages;

    private DocumentReader(int kind, List<String> pages) {
        this.kind = kind;
        this.pages = pages;
    }

    static int kindOf(String path) {
        String name = new File(path).getName().toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1) : "";
        if (ext.startsWith("doc") || ext.startsWith("dot") || ext.equals("wps")) {
            return KIND_WORD;
        }
        if (ext.startsWith("xl") || ext.equals("et")) {
            return KIND_SHEET;
        }
        if (ext.startsWith("ppt") || ext.startsWith("pot") || ext.startsWith("pps") || ext.equals("dps")) {
            return KIND_SLIDE;
        }
        return KIND_TEXT;
    }

    /** Reads the file; charsetName is the text files' encoding, blank to detect it. */
    static DocumentReader read(String path, String charsetName) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new IOException("no file " + path);
        }
        int kind = kindOf(path);
        List<String> pages;
        switch (kind) {
            case KIND_WORD:
                pages = readWord(file, charsetName);
                break;
            case KIND_SHEET:
                pages = readWorkbook(file);
                break;
            case KIND_SLIDE:
                pages = readSlideShow(file);
                break;
            default:
                pages = splitText(decode(Files.readAllBytes(file.toPath()), charsetName));
                break;
        }
        if (pages.isEmpty()) {
            pages.add("");
        }
        return new DocumentReader(kind, pages);
    }

    // ---- Word ----

    private static List<String> readWord(File file, String charsetName) throws IOException {
        FileMagic magic;
        try (InputStream in = FileMagic.prepareToCheckMagic(new FileInputStream(file))) {
            magic = FileMagic.valueOf(in);
        }
        if (magic == FileMagic.OOXML) {
            try (XWPFDocument document = new XWPFDocument(new FileInputStream(file))) {
                return paginate(wordItems(document));
            }
        }
        if (magic == FileMagic.OLE2) {
            try (POIFSFileSystem fs = new POIFSFileSystem(file, true)) {
                try (HWPFDocument document = new HWPFDocument(fs)) {
                    return paginate(wordItems(document));
                } catch (OldWordFileFormatException e) {
                    try (Word6Extractor extractor = new Word6Extractor(fs)) {
                        return splitText(extractor.getText());
                    }
                }
            }
        }
        // neither format: show it as text
        return splitText(decode(Files.readAllBytes(file.toPath()), charsetName));
    }

    private static List<Object> wordItems(XWPFDocument document) {
        List<Object> items = new ArrayList<>();
        for (IBodyElement element : document.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                XWPFParagraph paragraph = (XWPFParagraph) element;
                if (paragraph.isPageBreak()) {
                    items.add(EXPLICIT_BREAK);
                }
                paragraphItems(paragraph, items);
            } else if (element instanceof XWPFTable) {
                for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                    StringBuilder line = new StringBuilder();
                    for (XWPFTableCell cell : row.getTableCells()) {
                        if (line.length() > 0) {
                            line.append('\t');
                        }
                        line.append(cell.getText().replace('\n', ' ').trim());
                    }
                    items.add(line.toString());
                }
            } else if (element instanceof XWPFSDT) {
                items.add(((XWPFSDT) element).getContent().getText());
            }
        }
        return items;
    }

    /** The paragraph's text in document order, with its page breaks as marks between the pieces. */
    private static void paragraphItems(XWPFParagraph paragraph, List<Object> items) {
        StringBuilder text = new StringBuilder();
        try (XmlCursor cursor = paragraph.getCTP().newCursor()) {
            int depth = 0;
            while (true) {
                XmlCursor.TokenType token = cursor.toNextToken();
                if (token == XmlCursor.TokenType.START) {
                    depth++;
                    QName name = cursor.getName();
                    String local = W_NS.equals(name.getNamespaceURI()) ? name.getLocalPart() : "";
                    switch (local) {
                        case "pPr":
                        case "rPr":
                            cursor.toEndToken();
                            depth--;
                            break;
                        case "t":
                            text.append(cursor.getTextValue());
                            break;
                        case "tab":
                            text.append('\t');
                            break;
                        case "noBreakHyphen":
                            text.append('-');
                            break;
                        case "cr":
                            text.append('\n');
                            break;
                        case "br":
                            if ("page".equals(cursor.getAttributeText(new QName(W_NS, "type")))) {
                                items.add(text.toString());
                                text.setLength(0);
                                items.add(EXPLICIT_BREAK);
                            } else {
                                text.append('\n');
                            }
                            break;
                        case "lastRenderedPageBreak":
                            if (text.length() > 0) {
                                items.add(text.toString());
                                text.setLength(0);
                            }
                            items.add(RENDERED_BREAK);
                            break;
                        default:
                            break;
                    }
                } else if (token == XmlCursor.TokenType.END) {
                    if (depth == 0) {
                        break;
                    }
                    depth--;
                } else if (token == XmlCursor.TokenType.ENDDOC || token == XmlCursor.TokenType.NONE) {
                    break;
                }
            }
        }
        items.add(text.toString());
    }

    private static List<Object> wordItems(HWPFDocument document) {
        List<Object> items = new ArrayList<>();
        Range range = document.getRange();
        StringBuilder row = null;
        for (int i = 0; i < range.numParagraphs(); i++) {
            Paragraph paragraph = range.getParagraph(i);
            if (paragraph.pageBreakBefore()) {
                items.add(EXPLICIT_BREAK);
            }
            String raw = Range.stripFields(paragraph.text());
            if (paragraph.isInTable()) {
                if (row == null) {
                    row = new StringBuilder();
                }
                if (paragraph.isTableRowEnd()) {
                    items.add(row.toString().trim());
                    row = null;
                } else {
                    String cell = cleanWordText(raw).replace('\n', ' ').trim();
                    if (raw.indexOf('\u0007') >= 0) {
                        row.append(cell).append('\t');
                    } else {
                        row.append(cell).append(' ');
                    }
                }
                continue;
            }
            if (row != null) {
                items.add(row.toString().trim());
                row = null;
            }
            int start = 0;
            for (int c = raw.indexOf('\f'); c >= 0; c = raw.indexOf('\f', start)) {
                items.add(cleanWordText(raw.substring(start, c)));
                items.add(EXPLICIT_BREAK);
                start = c + 1;
            }
            items.add(cleanWordText(raw.substring(start)));
        }
        if (row != null) {
            items.add(row.toString().trim());
        }
        return items;
    }

    private static String cleanWordText(String raw) {
        StringBuilder text = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '\u000B') {
                text.append('\n');
            } else if (c == '\u001E') {
                text.append('-');
            } else if (c == '\u0007') {
                text.append('\t');
            } else if (c >= ' ' || c == '\t') {
                text.append(c);
            }
        }
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == '\t')) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Lays the items on pages: a page ends at a break mark; without Word's own page marks, also when it is full. */
    private static List<String> paginate(List<Object> items) {
        boolean rendered = items.contains(RENDERED_BREAK);
        Pager pager = new Pager(!rendered);
        for (Object item : items) {
            if (item == EXPLICIT_BREAK || item == RENDERED_BREAK) {
                pager.pageBreak();
            } else {
                pager.paragraph((String) item);
            }
        }
        return pager.finish();
    }

    // ---- Text ----

    static List<String> splitText(String text) {
        Pager pager = new Pager(true);
        String[] byPage = text.replace("\r\n", "\n").replace('\r', '\n').split("\f", -1);
        for (int p = 0; p < byPage.length; p++) {
            if (p > 0) {
                pager.pageBreak();
            }
            String[] lines = byPage[p].split("\n", -1);
            int count = lines.length;
            if (count > 0 && lines[count - 1].isEmpty()) {
                count--;
            }
            for (int i = 0; i < count; i++) {
                pager.paragraph(lines[i]);
            }
        }
        return pager.finish();
    }

    static String decode(byte[] bytes, String charsetName) {
        if (charsetName != null && !charsetName.trim().isEmpty()) {
            try {
                return new String(bytes, Charset.forName(charsetName.trim()));
            } catch (IllegalArgumentException ignored) {
                // unknown name: detect it
            }
        }
        if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            return new String(bytes, 3, bytes.length - 3, StandardCharsets.UTF_8);
        }
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16LE);
        }
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        }
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
    }

    // ---- Excel ----

    private static List<String> readWorkbook(File file) throws IOException {
        List<String> pages = new ArrayList<>();
        try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (int s = 0; s < workbook.getNumberOfSheets(); s++) {
                Sheet sheet = workbook.getSheetAt(s);
                StringBuilder page = new StringBuilder(sheet.getSheetName()).append('\n');
                for (Row row : sheet) {
                    List<String> cells = new ArrayList<>();
                    int last = -1;
                    for (int c = 0; c < Math.max(row.getLastCellNum(), 0); c++) {
                        Cell cell = row.getCell(c);
                        String value = cell == null ? "" : cellText(cell, formatter, evaluator);
                        cells.add(value);
                        if (!value.isEmpty()) {
                            last = c;
                        }
                    }
                    if (last < 0) {
                        continue;
                    }
                    page.append('\n').append(String.join("\t", cells.subList(0, last + 1)));
                }
                pages.add(page.toString());
            }
        }
        return pages;
    }

    private static String cellText(Cell cell, DataFormatter formatter, FormulaEvaluator evaluator) {
        try {
            return formatter.formatCellValue(cell, evaluator);
        } catch (RuntimeException e) {
            // a formula POI cannot work out: show the value the file saved
            if (cell.getCellType() != CellType.FORMULA) {
                return formatter.formatCellValue(cell);
            }
            switch (cell.getCachedFormulaResultType()) {
                case NUMERIC:
                    return formatter.formatRawCellContents(cell.getNumericCellValue(),
                            cell.getCellStyle().getDataFormat(), cell.getCellStyle().getDataFormatString());
                case STRING:
                    return cell.getStringCellValue();
                case BOOLEAN:
                    return String.valueOf(cell.getBooleanCellValue()).toUpperCase(Locale.ROOT);
                default:
                    return "";
            }
        }
    }

    // ---- PowerPoint ----

    private static List<String> readSlideShow(File file) throws IOException {
        List<String> pages = new ArrayList<>();
        try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
            for (Slide<?, ?> slide : show.getSlides()) {
                StringBuilder page = new StringBuilder();
                for (Shape<?, ?> shape : slide.getShapes()) {
                    shapeText(shape, page);
                }
                pages.add(page.toString().trim());
            }
        }
        return pages;
    }

    private static void shapeText(Shape<?, ?> shape, StringBuilder page) {
        if (shape instanceof GroupShape) {
            for (Shape<?, ?> child : ((GroupShape<?, ?>) shape).getShapes()) {
                shapeText(child, page);
            }
        } else if (shape instanceof TableShape) {
            TableShape<?, ?> table = (TableShape<?, ?>) shape;
            for (int r = 0; r < table.getNumberOfRows(); r++) {
                StringBuilder line = new StringBuilder();
                for (int c = 0; c < table.getNumberOfColumns(); c++) {
                    TableCell<?, ?> cell = table.getCell(r, c);
                    if (c > 0) {
                        line.append('\t');
                    }
                    if (cell != null && cell.getText() != null) {
                        line.append(cell.getText().replace('\n', ' ').trim());
                    }
                }
                page.append(line).append('\n');
            }
            page.append('\n');
        } else if (shape instanceof TextShape) {
            String text = ((TextShape<?, ?>) shape).getText();
            if (text != null && !text.trim().isEmpty()) {
                page.append(text.replace('\r', '\n').replace('\u000B', '\n').trim()).append("\n\n");
            }
        }
    }

    /** Fills pages with paragraphs. */
    private static final class Pager {
        private final boolean splitFull;
        private final List<String> pages = new ArrayList<>();
        private final StringBuilder page = new StringBuilder();
        private int lines;
        private boolean empty = true;

        Pager(boolean splitFull) {
            this.splitFull = splitFull;
        }

        void paragraph(String text) {
            while (splitFull && lineCount(text) > LINES_PER_PAGE - lines) {
                if (lines > 0) {
                    newPage();
                    continue;
                }
                // a paragraph longer than a page: cut it after a page's worth of lines, at a space if there is one
                int cut = cutPoint(text, LINES_PER_PAGE);
                add(text.substring(0, cut));
                newPage();
                text = text.substring(cut);
                if (text.isEmpty()) {
                    return;
                }
            }
            add(text);
        }

        private static int cutPoint(String text, int maxLines) {
            int count = 1;
            int column = 0;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c == '\n' || column == CHARS_PER_LINE) {
                    if (++count > maxLines) {
                        int space = text.lastIndexOf(' ', i);
                        return space > i - CHARS_PER_LINE ? space + 1 : (c == '\n' ? i + 1 : i);
                    }
                    column = c == '\n' ? 0 : 1;
                } else {
                    column++;
                }
            }
            return text.length();
        }

        private void add(String text) {
            if (lines > 0) {
                page.append('\n');
            }
            page.append(text);
            lines += lineCount(text);
            if (!text.trim().isEmpty()) {
                empty = false;
            }
        }

        void pageBreak() {
            // a break on a page that shows nothing yet starts no new page
            if (!empty) {
                newPage();
            } else {
                page.setLength(0);
                lines = 0;
            }
        }

        private void newPage() {
            pages.add(page.toString());
            page.setLength(0);
            lines = 0;
            empty = true;
        }

        List<String> finish() {
            if (!empty || pages.isEmpty()) {
                newPage();
            }
            return pages;
        }

        private static int lineCount(String text) {
            int count = 0;
            for (String line : text.split("\n", -1)) {
                count += Math.max(1, (line.length() + CHARS_PER_LINE - 1) / CHARS_PER_LINE);
            }
            return count;
        }
    }
}
