/*
 * Builds a fixed three-level type tree in memory and prints the encoded form that
 * TypeTreeUtils.grateXMLTree returns for it. A "claim" root holds one "claims" node, which has six
 * children. Some of those children hold leaf nodes of their own. In this tree, every node that
 * gets children has catalog "true", and every node without children has "false". The whole tree is
 * linked up before it is serialized.
 */
package cn.com.sylarix.filemanager.test;

import cn.com.sylarix.filemanager.model.TypeTreeNode;
import cn.com.sylarix.filemanager.util.TypeTreeUtils;

public class TreeTest {
	public static void main(String[] args){
		TypeTreeNode root = new TypeTreeNode();
		// catalog is a String, not a boolean, and it is written out later as an XML attribute with
		// exactly this text.
		root.setCatalog("true");
		root.setCode("claim");
		root.setName("理赔业务");
		TypeTreeNode claimsNode = new TypeTreeNode();
		claimsNode.setCatalog("true");
		claimsNode.setCode("claims");
		claimsNode.setName("理赔业务s");

		
		TypeTreeNode basicDocsNode = new TypeTreeNode();//基本单证
		basicDocsNode.setCatalog("true");
		basicDocsNode.setCode("00");
		basicDocsNode.setName("基本单证");
		
		TypeTreeNode propertyDocsNode = new TypeTreeNode();//财产单证
		propertyDocsNode.setCatalog("true");
		propertyDocsNode.setCode("03");
		propertyDocsNode.setName("财产单证");
		
		TypeTreeNode customDocsNode = new TypeTreeNode();//自定义
		customDocsNode.setCatalog("true");
		customDocsNode.setCode("09");
		customDocsNode.setName("自定义单证");
		
		//涉案车辆
		TypeTreeNode vehicleNode1 = new TypeTreeNode();
		vehicleNode1.setCatalog("true");
		vehicleNode1.setCode("A681");
		vehicleNode1.setName("涉案车辆1");
		
		TypeTreeNode vehicleNode2 = new TypeTreeNode();
		vehicleNode2.setCatalog("true");
		vehicleNode2.setCode("A682");
		vehicleNode2.setName("涉嫌车辆2");
        
		//损失照片
		TypeTreeNode lossPhotosNode = new TypeTreeNode();
		// This node has catalog "false" but hangs directly under claimsNode, so the second level
		// mixes catalog nodes and leaf nodes.
		lossPhotosNode.setCatalog("false");
		lossPhotosNode.setCode("loss");
		lossPhotosNode.setName("损失照片");


		//以下为影像资料类型
		TypeTreeNode courtDocsNode = new TypeTreeNode();
		courtDocsNode.setCatalog("false");
		courtDocsNode.setCode("1761");
		courtDocsNode.setName("法院仲裁出具资料");
		
		TypeTreeNode lossExpenseNode = new TypeTreeNode();
		lossExpenseNode.setCatalog("false");
		lossExpenseNode.setCode("1764");
		lossExpenseNode.setName("损失费用相关单据");

		TypeTreeNode customNode1 = new TypeTreeNode();
		customNode1.setCatalog("false");
		customNode1.setCode("1717");
		customNode1.setName("自定义1");

		TypeTreeNode customNode2 = new TypeTreeNode();
		customNode2.setCatalog("false");
		customNode2.setCode("1729");
		customNode2.setName("自定义2");
		
		TypeTreeNode customNode3 = new TypeTreeNode();
		customNode3.setCatalog("false");
		customNode3.setCode("1741");
		customNode3.setName("自定义3");
		
		TypeTreeNode vehicleLossNode1 = new TypeTreeNode();
		vehicleLossNode1.setCatalog("false");
		vehicleLossNode1.setCode("1762");
		vehicleLossNode1.setName("车辆损失清单");
		
		TypeTreeNode vehicleLossNode2 = new TypeTreeNode();
		vehicleLossNode2.setCatalog("false");
		vehicleLossNode2.setCode("1763");
		// It has the same name as vehicleLossNode1 but a different code, so only code tells the
		// two leaves apart.
		vehicleLossNode2.setName("车辆损失清单");
		
		// Children can be attached in any order here, since nothing reads the tree until
		// grateXMLTree runs after all links are made.
		basicDocsNode.addChild(courtDocsNode);
		propertyDocsNode.addChild(lossExpenseNode);
		customDocsNode.addChild(customNode1);
		customDocsNode.addChild(customNode2);
		customDocsNode.addChild(customNode3);
		vehicleNode1.addChild(vehicleLossNode1);
		vehicleNode2.addChild(vehicleLossNode2);
		
		
		
		claimsNode.addChild(basicDocsNode);
		claimsNode.addChild(propertyDocsNode);
		claimsNode.addChild(customDocsNode);
		claimsNode.addChild(vehicleNode1);
		claimsNode.addChild(vehicleNode2);
		claimsNode.addChild(lossPhotosNode);
		
		root.addChild(claimsNode);
		
		
		TypeTreeUtils  util = new TypeTreeUtils();
		// The result is a hex string, not readable XML. grateXMLTree also prints it itself, so the
		// tree's hex appears twice on standard output, after the hex of a fixed XML block.
		String typeTreeXML = util.grateXMLTree(root);
		
		System.out.println(typeTreeXML);
		
	}

}
