/*
 * Turns a TypeTreeNode tree into single-line XML encoded as hex, and builds query strings that
 * carry service URLs and caller codes. getRemoteUrl() builds a base URL from the host, port and
 * context fields unless remoteUrl is set. getRemoteUrl(String, String) appends "/fileupload" to
 * that base. grateParamString joins both URL forms with the codes in the shared buffer field,
 * which it clears on each call.
 */
package cn.com.sylarix.filemanager.util;

import cn.com.sylarix.filemanager.model.TypeTreeNode;

import com.thoughtworks.xstream.XStream;

import net.vicp.vissoft.util.CodeUtils;

/**
 * Holds the host, port and context path used to build service URLs, unless setRemoteUrl gives the
 * URL. getRemoteUrl(String, String) writes a host or port that isn't null back into these fields,
 * so later calls see them.
 */
public class TypeTreeUtils {

	//远程服务器IP
	private String servIP = "192.168.62.223";
	
	private String contextPath = "/filemanager";
	
	private String port = "7001";

	/**
	 * Null unless setRemoteUrl is called. Once set, it replaces the host, port and context path in
	 * both getRemoteUrl forms.
	 */
	private String remoteUrl ;
	
	/**
	 * grateParamString reuses this field and empties it before writing, so only the returned
	 * String survives a call.
	 */
	private StringBuffer buffer = new StringBuffer();
	
	 /**
	  * 根据根节点的TypeTreeNode对象获取一个树的xml字符块
	  */
	public String grateXMLTree(TypeTreeNode rootNode){
		XStream xs = new XStream();
		xs.alias("TypeDetail", TypeTreeNode.class);    	
    	// With an implicit collection, each child is written as a TypeDetail element directly
    	// inside its parent, with no wrapping children element. catalog, code and name are written
    	// as attributes.
    	xs.addImplicitCollection(TypeTreeNode.class, "children");
    	xs.useAttributeFor(TypeTreeNode.class, "catalog");
    	xs.useAttributeFor(TypeTreeNode.class, "code");
    	xs.useAttributeFor(TypeTreeNode.class, "name");
    	
    	// Attribute quotes become single quotes and line breaks are removed, so catalog="true"
    	// comes out as catalog='true' on one line.
    	String typeTree = xs.toXML(rootNode).replaceAll("\"", "'").replaceAll("\n", "");
    	// getBytes() uses the platform default charset, so the hex for the Chinese names depends
    	// on it.
    	String typeTreeXML = CodeUtils.byteArrayToHexString(typeTree.getBytes(), false);
    	
    	StringBuffer sampleXML = new StringBuffer();
    	sampleXML.append("<BussType catalog='true' code='03' name='理赔业务'>");
    	sampleXML.append(" <SubType catalog='true' code='01' name='基本资料'>");
    	sampleXML.append("  <SubTypeDetail code='CAR001' name='出险索赔通知书' /> ");
    	sampleXML.append("  <SubTypeDetail code='CAR002' name='查勘报告' /> ");
    	sampleXML.append("  <SubTypeDetail code='CAR003' name='现场照片' /> ");
    	sampleXML.append("  <SubType catalog='true' code='05' name='administrator'> ");
    	sampleXML.append("  <SubTypeDetail code='DAR003' name='现场照片' /> ");
    	sampleXML.append("  </SubType>");
    	sampleXML.append("  </SubType>");
    	sampleXML.append("</BussType>");
    	// This fixed block is hex-encoded and printed only. It is not part of the returned value.
    	String msg = CodeUtils.byteArrayToHexString(sampleXML.toString().getBytes(), false);
    	System.out.println(msg);
    	
		
		System.out.println(typeTreeXML);
		return typeTreeXML;
	}
	
	/**
	  * 根据userCode  operatorCode comCode  bussNo生成跳转链接的参数
	  */
	public String grateParamString(String userCode  ,String operatorCode ,String comCode ,String bussNo ){
		
		buffer.setLength(0);
		 // Passing the current servIP and port writes back the same values, so the fields stay as
		 // they were. codebase is the base URL plus "/fileupload", and with the default context it
		 // ends in "/filemanager/fileupload".
		 String codebase = this.getRemoteUrl(servIP, port);
		
		 buffer.setLength(0);
		 // With the default port and context, this value ends in
		 // ":7001/filemanager/services/FileTrans".
		 buffer.append("fileTransServiceUrl=").append(this.getRemoteUrl()).append("/services/FileTrans");
		 buffer.append("&fileIndexServiceUrl=").append(this.getRemoteUrl()).append("/services/FileIndex");
		 
		  // Only empty strings lead to the fallback. A null argument passes this check, and
		  // StringBuffer appends it as the text "null".
		  if(!"".equals(userCode) && !"".equals(operatorCode) 
				   && !"".equals(comCode) && !"".equals(bussNo))
		  {
			  buffer.append("&userCode=").append(userCode);
			  buffer.append("&operatorCode=").append(operatorCode);
			  buffer.append("&comCode=").append(comCode);
			  buffer.append("&bussNo=").append(bussNo);
			  buffer.append("&codebase=").append(codebase);
			  return buffer.toString();
		  }else{
			  // Removes the service URLs already appended, so the caller gets only the marker
			  // text.
			  buffer.setLength(0);
			  return buffer.append("thereisNull").toString();
		  }
	}
	
	public String getServIP() {
		return servIP;
	}

	public void setServIP(String servIP) {
		this.servIP = servIP;
	}

	public String getContextPath() {
		return contextPath;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getRemoteUrl() {
		if(null != remoteUrl){
			return remoteUrl;
		}
		return new StringBuffer("http://").append(servIP).append(":").append(port).append(contextPath).toString();
	}

	public void setRemoteUrl(String remoteUrl) {
		this.remoteUrl = remoteUrl;
	}
	
	public String getRemoteUrl(String sIP,String port) {
		// A null argument leaves its field unchanged. A non-null one stays stored and affects
		// every later URL.
		if(null != sIP){
			this.servIP = sIP;
		}
		if(null != port){
			this.port = port;
		} 
		return new StringBuffer(this.getRemoteUrl()).append("/fileupload").toString();
	}
}
