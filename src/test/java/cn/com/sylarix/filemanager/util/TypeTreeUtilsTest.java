/*
 * Checks the tree-to-XML and URL-parameter output of TypeTreeUtils. The tree tests build nodes
 * with node(...) or capture the sample program's printout, and hex-decode the result before
 * comparing it.
 */
package cn.com.sylarix.filemanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

import cn.com.sylarix.filemanager.model.TypeTreeNode;
import cn.com.sylarix.filemanager.test.TreeTest;

public class TypeTreeUtilsTest {

	/**
	 * trim removes a trailing carriage return that splitting the captured output on \n can leave.
	 */
	private static String decode(String hex) throws Exception {
		return new String(Hex.decodeHex(hex.trim()));
	}

	private static TypeTreeNode node(String catalog, String code, String name) {
		TypeTreeNode node = new TypeTreeNode();
		node.setCatalog(catalog);
		node.setCode(code);
		node.setName(name);
		return node;
	}

	@Test
	public void startPrintsTheSampleTreeLast() throws Exception {
		// System.out is restored in finally, so a failing main cannot leave later tests printing
		// into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			TreeTest.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Only the last printed line is checked, which is where the sample tree's hex appears.
		String[] lines = captured.toString().trim().split("\n");
		String xml = decode(lines[lines.length - 1]);
		assertTrue(xml, xml.startsWith("<TypeDetail catalog='true' code='claim' name='理赔业务'>  <TypeDetail catalog='true' code='claims' name='理赔业务s'>"));
		assertTrue(xml, xml.contains("<TypeDetail catalog='true' code='00' name='基本单证'>      <TypeDetail catalog='false' code='1761' name='法院仲裁出具资料'/>    </TypeDetail>"));
		assertTrue(xml, xml.endsWith("<TypeDetail catalog='false' code='loss' name='损失照片'/>  </TypeDetail></TypeDetail>"));
	}

	@Test
	public void grateXMLTreeWritesOneLineWithNestedChildren() throws Exception {
		TypeTreeNode root = node("true", "r", "根");
		TypeTreeNode catalog = node("true", "c", "目录");
		catalog.addChild(node("false", "l1", "叶1"));
		root.addChild(catalog);
		root.addChild(node("false", "l2", "叶2"));
		// The expected text is all on one line and indents by two spaces per depth level. Leaves
		// are self-closing, and a parent's closing tag gets its own depth's indent.
		assertEquals("<TypeDetail catalog='true' code='r' name='根'>"
				+ "  <TypeDetail catalog='true' code='c' name='目录'>"
				+ "    <TypeDetail catalog='false' code='l1' name='叶1'/>  </TypeDetail>"
				+ "  <TypeDetail catalog='false' code='l2' name='叶2'/></TypeDetail>",
				decode(new TypeTreeUtils().grateXMLTree(root)));
	}

	@Test
	public void grateParamStringLinksTheFileServices() {
		TypeTreeUtils util = new TypeTreeUtils();
		util.setServIP("127.0.0.1");
		util.setPort("8080");
		String base = "http://127.0.0.1:8080/filemanager";
		String expected = "fileTransServiceUrl=" + base + "/services/FileTrans&fileIndexServiceUrl=" + base
				+ "/services/FileIndex&userCode=u&operatorCode=o&comCode=c&bussNo=b&codebase=" + base + "/fileupload";
		assertEquals(expected, util.grateParamString("u", "o", "c", "b"));
		// A repeat call must give the same string, so building it must not change the stored
		// address.
		assertEquals(expected, util.grateParamString("u", "o", "c", "b"));
		// An empty operatorCode yields the marker thereisNull.
		assertEquals("thereisNull", util.grateParamString("u", "", "c", "b"));

		// The test expects each given host and port to be remembered. For example, passing a null
		// port at 110 reuses 9090, and passing a null host at 111 reuses 127.0.0.3.
		assertEquals("http://127.0.0.2:9090/filemanager/fileupload", util.getRemoteUrl("127.0.0.2", "9090"));
		assertEquals("http://127.0.0.2:9090/filemanager", util.getRemoteUrl());
		assertEquals("http://127.0.0.3:9090/filemanager/fileupload", util.getRemoteUrl("127.0.0.3", null));
		assertEquals("http://127.0.0.3:9091/filemanager/fileupload", util.getRemoteUrl(null, "9091"));

		// Once set, this base replaces the IP and port in the service URLs.
		util.setRemoteUrl("http://127.0.0.4:80/fm");
		assertTrue(util.grateParamString("u", "o", "c", "b").startsWith("fileTransServiceUrl=http://127.0.0.4:80/fm/services/FileTrans&"));
	}
}
