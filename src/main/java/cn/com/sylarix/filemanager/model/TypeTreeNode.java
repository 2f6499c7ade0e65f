/*
 * Models one document-type tree node: catalog flag, code and name set by setters, with children
 * appended in call order by addChild.
 */
package cn.com.sylarix.filemanager.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 单证类型树的节点。XStream 按字段名和声明顺序输出, 所以只有这四个字段。
 */
public class TypeTreeNode {

	private String catalog;

	private String code;

	private String name;

	/**
	 * Created eagerly, so addChild works on fresh nodes.
	 */
	private List<TypeTreeNode> children = new ArrayList<TypeTreeNode>();

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addChild(TypeTreeNode child) {
		children.add(child);
	}
}
