/*
 * Static helpers for the netlist model: they convert checkbox privates between true/false text and
 * 0/1 text, build stepped int ranges, and snapshot and restore private values so a cancel can undo
 * edits. getIntegerRangeArray collects boxed values and hands them to integer2Int to unbox.
 * saveCancellationValues and restoreParameterState share the static m_prevValuesMap, keyed by
 * private name, so a save must come before a restore for the same names.
 */
package altera.ipbu.flowbase.netlist.model;

import altera.ipbu.flowbase.netlist.NetlistPrivate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly and all of them see the same
 * saved-value map.
 */
public class ModelUtils{
    /**
     * Snapshot of private values keyed by private name. A later save overwrites entries whose
     * names match but keeps entries for other names. Being static, it is shared across the whole
     * process, and 30 is only its initial capacity, not a limit.
     */
    static public Map m_prevValuesMap  = new HashMap(30);
    
    /**
     * Used to convert the string value of a check box to an 
     * integer that is used as the actual value in the vqm file.
     * 
     * @param m_boolPrvt -- the checkbox private.
     */
    static public void setCheckBoxes2IntegerValues(ModelBaseClass.WriteableStringPrivate m_boolPrvt) {
        
        //If the check box is false then set the value of the private to 0
        //else set it to 1.
        if(m_boolPrvt.getValue().equalsIgnoreCase("false"))
            m_boolPrvt.setValueSilent("0");
        else
            m_boolPrvt.setValueSilent("1");
    }

    /**
     * Used to convert the integer values contained in netlist private to a string value of 
     * true or false. This new string is in turn used to indicate the state of check bok in the UI. 
     * 
     *@param m_boolPrvt -- the netlist boolean private string.
     */
    static public void setIntegerValues2Checkboxes(ModelBaseClass.WriteableStringPrivate m_boolPrvt) {
        
        //If private value is 0 then set checkbox to false.
        if(m_boolPrvt.getValue().equalsIgnoreCase("0"))
            m_boolPrvt.setValueSilent("false");    
        
        //If private value is 1 then set checkbox to true.
        if(m_boolPrvt.getValue().equalsIgnoreCase("1"))
            m_boolPrvt.setValueSilent("true");
    }
    
    /**
     * Used to create an integer range array whose range is based on the
     * minimum value, the maximum value and its increment value.
     * 
     * @param min      -- the minimum value to start from.
     * @param max      -- the maximum value of the range.
     * @param interval -- the increment value of the range by.
     * 
     * @return int[] — returns an integer range array.
     */
    static public int[] getIntegerRangeArray(int min , long max , int interval){
        
        //Create an array list object to hold the integer range array.
        ArrayList m_intList = new ArrayList();
        
        //Loop through the min and max range creating integer objects which are
        //then added to array list.
        for(int x = min; x <= max ; x = x + interval){
            // Values step by interval from min while they stay at or below max. For example, min
            // 0, max 10 and interval 4 give 0, 4 and 8, since 12 exceeds 10. When min is above max
            // no value is added and an empty array results.
            m_intList.add(new Integer(x));
        }
        
        //Call integer2Int function to convert the Integer array list to an int range array
        //and return it.
        return integer2Int(m_intList);

    }
    
    /**
     * Used to convert an integer object array to an int integer array.
     * 
     *@param m_intArrObj -- the integer object list that is converted to integer array.
     */
    static public int[] integer2Int (List m_intArrObj) {
        //Get the array size of the list.
        int m_arrSize = m_intArrObj.size();
        
        //Create new int array of the same size as Integer object list.
        int[] intArray = new int[m_arrSize];
        
        //Loop through Integer object list creating new int primitives and add them
        //to new int array list.
        for(int x = 0 ; x < m_arrSize ; x++) {
            // Every element must be an Integer; any other type throws ClassCastException here, and
            // a null element throws NullPointerException when it is unboxed.
            intArray[x] = (Integer)m_intArrObj.get(x);
        }
        
        //Return the new array of ints.
        return intArray;
    }

    /**
     * Save the current state of parameters so that they can be 
     * restored with a cancel 
     *
     * @param m_modelPrivates -- the active model privates
     */
    static public void saveCancellationValues(NetlistPrivate[] m_modelPrivates) {
        // The debug print below names the second private, and is skipped when there is none.
        int m_listLength = m_modelPrivates.length;
        
        //Store the current parameter state in a map (replace previous values)
        if (m_listLength > 1) System.err.println (m_modelPrivates[1].getName());
        for (int x = 0; x < m_listLength; x++) {
            // Each private's current value goes in under its name; when two privates share a name,
            // only the later value is kept.
            m_prevValuesMap.put(m_modelPrivates[x].getName(), m_modelPrivates[x].getValue());
        }
    }

    /**
     * Restore the state of parameters from a previous saved state
     *
     * @param m_modelPrivates -- the active model privates
     */
    static public void restoreParameterState(NetlistPrivate[] m_modelPrivates) {
        int m_listLength = m_modelPrivates.length;
        
        //Restore each parameter from the saved map
        for (int x = 0; x < m_listLength; x++) {
            String m_privateName = m_modelPrivates[x].getName();
            System.err.println ("Rolling back private: " + m_privateName);
            // This is null when nothing was saved under the name, for instance when restore runs
            // before any save.
            String privateValue = (String) m_prevValuesMap.get(m_privateName);
            // The branch is chosen by runtime type. An integer private gets the saved text parsed
            // back to an int, so a missing or non-numeric entry throws NumberFormatException. A
            // string private gets the text unchanged.
            if (m_modelPrivates[x] instanceof ModelBaseClass.WriteableIntegerPrivate) {
                ((ModelBaseClass.WriteableIntegerPrivate)m_modelPrivates[x]).setValueSilent(Integer.parseInt(privateValue));
            } else if (m_modelPrivates[x] instanceof ModelBaseClass.WriteableStringPrivate) {
                ((ModelBaseClass.WriteableStringPrivate)m_modelPrivates[x]).setValueSilent(privateValue);
            } else if (m_modelPrivates[x] instanceof ModelBaseClass.WriteableBooleanPrivate) {
                // A boolean private keeps its current value and only this message is printed;
                // privates of any other type are passed over without output.
                System.err.println ("oops, boolean privates cannot be restored as of yet");
            }
        }
    }    

}
