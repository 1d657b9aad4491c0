/*
 * Holds the parameter model behind a paged configuration GUI for a link core that runs either as a
 * receiver (RX) or as a transmitter (TX). Each setting is kept as a named private with its own
 * range and enabled state. Setters on the key privates copy the value into their hidden per-width
 * twins, work out the PLL input period and frequency again, and call notifyListener.
 * onNotifyListener then clears the message list and runs the dependency rules in a fixed order: it
 * enables or disables privates, clamps values into ranges and queues warnings. serialize loads or
 * stores the values with isInitializing set, so the edit-mode conversions apply, and it saves the
 * state that rollBack later restores; onFinish rewrites values into their stored form, and
 * callALTLVDS runs an external generator and reads exact PLL values back from the file it writes.
 */
package altera.ipbu.flowbase.netlist.model;

import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.exceptions.OutOfRangeException;
import altera.ipbu.flowbase.flowmanager.UserDataInterface;
import altera.ipbu.flowbase.netlist.NetlistPort;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;
import altera.ipbu.pl4.PL4Constants;
import altera.ipbu.pl4.pages.Panel1;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Extends ModelBaseClass, which supplies the private and range types, the notification switches
 * and OBJBASE access used throughout. It implements Runnable only so that callALTLVDS(false) can
 * be started on its own thread through run().
 */
public class PL4Model extends ModelBaseClass implements Runnable
{

	// hdl of choice for synthesis netlist feature variable
	protected ModelBaseClass.WriteableStringPrivate m_cbx_hdl_language = new ModelBaseClass.WriteableStringPrivate(this,
			"p_cbx_hdl_language", "verilog");

    /** vector of the messages, configured as it currently is for a 
	 *  reference core (does not yet handle multiple languages)
	 */

	protected Vector m_messageList = new Vector(10);
    
	/**  handler for the ports specific to the language */
	protected WrapperPortHandler m_wrapperPortHandler;


	// Maps the wizard family names to the Quartus device family ids
	protected HashMap m_quartusDeviceMap =  new HashMap(4);
	protected HashSet m_paramSet = new HashSet();
	    
	    /**
	     * These family flags are cleared at the start of every onNotifyListener pass and set again
	     * by setFamilyBooleans. DRATE_Dependency picks its rate limits from them,
	     * DPATHW_Dependency uses CYCLONE_FAMILY to withhold the 128-bit width, and DPA_Dependency
	     * reads DPA_FRIENDLY.
	     */
	    protected boolean STRATIX_FAMILY;
	    protected boolean DPA_FRIENDLY;
	    protected boolean CYCLONE_FAMILY;
	    protected boolean STRATIXII;
	    protected boolean STRATIXIII;
	    protected boolean STRATIXIV;
	    protected boolean STRATIXV;
	    protected boolean ARRIAIIGX;
	    protected boolean ARRIAIIGZ;
	    protected boolean ARRIAGX;
	    /**
	     * String forms of the checkbox values that the flag-like privates hold. m_HBWR uses FALSE
	     * as its default, which works because these fields come earlier in textual order and so
	     * are already set when m_HBWR is built.
	     */
	    protected final String TRUE = "1";
	    protected final String FALSE = "0";
	    
	// create model parameters select top level name of atlink logic
    protected ModelBaseClass.WriteableStringPrivate m_iptb_top = new ModelBaseClass.WriteableStringPrivate(this, "p_iptb_top",
			"default");

	// create unique id string global across modules
	protected ModelBaseClass.WriteableStringPrivate m_unique_id = new ModelBaseClass.WriteableStringPrivate(this,
			"p_unique_id", "pl4_");

	// create module name. Duplicates MegaWizard
    protected ModelBaseClass.WriteableStringPrivate m_modulename = new ModelBaseClass.WriteableStringPrivate(this, "p_modulename",
			"posphy4");
    
	/**
	 * canFinish returns this flag exactly as it stands; no method in this class changes it.
	 */
	protected boolean boolCanFinish = true;
	/**
	 * Set true by serialize on entry and false when it ends. While it is true in edit mode, the
	 * family, ALPHA and CALM setters convert stored forms back, and both PLL calculations return
	 * the stored values instead of deriving new ones.
	 */
	protected boolean isInitializing = true;
	/**
	 * Set by onFinish just before notifications are switched off.
	 */
	protected boolean finishButtonPressed = false;

	// range for number of ports 
    protected ModelBaseClass.WriteableContinuousIntegerRange m_NPORTS_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this, 1,
			256);
	
    /**
     * The range objects are declared above the privates that take them. Field initializers run in
     * textual order, so a range declared later would still be null when it is passed to the
     * private's constructor.
     */
    protected ModelBaseClass.WriteableDiscreteStringRange m_FAMILY_RANGE = new ModelBaseClass.WriteableDiscreteStringRange(this,
			PL4Constants.FAMILY_RANGE);
    protected ModelBaseClass.WriteableContinuousIntegerRange m_CALM_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this, 1,
			256);
    protected ModelBaseClass.WriteableDiscreteStringRange m_MAX_CALLEN_RANGE = new ModelBaseClass.WriteableDiscreteStringRange(this,
			PL4Constants.MAX_CALLEN_RANGE);
    /**
     * A fixed list built once, from 0 up to 65535 in steps of 16. No dependency method in this
     * class replaces it.
     */
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_MAXT_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this,
			ModelUtils.getIntegerRangeArray(0, 65535, 16));
    protected ModelBaseClass.WriteableContinuousIntegerRange m_ALPHA_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this, 1,
			256);
    protected ModelBaseClass.WriteableDiscreteStringRange m_PSIZE_RANGE = new ModelBaseClass.WriteableDiscreteStringRange(this,
			PL4Constants.PSIZE_RANGE);
    protected ModelBaseClass.WriteableContinuousIntegerRange m_DIP2_BAD_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this, 1,
			15);
    protected ModelBaseClass.WriteableContinuousIntegerRange m_DIP2_GOOD_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this,
			1, 15);
    protected ModelBaseClass.WriteableContinuousIntegerRange m_DIP4_BAD_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this, 1,
			15);
    protected ModelBaseClass.WriteableContinuousIntegerRange m_DIP4_GOOD_RANGE = new ModelBaseClass.WriteableContinuousIntegerRange(this,
			1, 15);
    /**
     * DRATE_Dependency fills this range only to decide whether to queue DRATE_OUT_OF_BOUNDS.
     * m_DRATE is built without a range, so an out-of-range rate is reported but still stored.
     */
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_DRATE_MESSAGE_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteStringRange m_DPATHW_RANGE = new ModelBaseClass.WriteableDiscreteStringRange(this,
			PL4Constants.DPATHW_RANGE);
    protected ModelBaseClass.WriteableDiscreteStringRange m_FIFONBLOCKS_RANGE = new ModelBaseClass.WriteableDiscreteStringRange(this,
			PL4Constants.FIFONBLOCKS_RANGE);
    /**
     * These empty ranges get their valid values from BRSTLEN_RANGE_Dependency and
     * ATLIFWIDTH_RANGE_Dependency. createDerivedPrivates calls both before anything else, so the
     * ranges are filled before the first load.
     */
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_FTL_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_FTH_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_BRSTLEN_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_MB1_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_MB2_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_BURSTLIMIT_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_AE_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);
    protected ModelBaseClass.WriteableDiscreteIntegerRange m_AF_RANGE = new ModelBaseClass.WriteableDiscreteIntegerRange(this);

    /**
     * The main model private to hold the data rate.
     */
    protected ModelBaseClass.WriteableIntegerPrivate m_DRATE = new ModelBaseClass.WriteableIntegerPrivate(this, "p_DRATE", 800) {
	// Stores the rate and then derives the PLL period and frequency again from it. Range and parse
	// failures are caught and printed here, so callers never see them.
	public void setValue(String strValue)  throws OutOfRangeException {
	    debug("in drate setvalue....");
	    try {
		super.setValue(strValue);
		// During an ALTLVDS call or an edit-mode load, both calculations return the values already
		// stored. In those cases these two writes leave the PLL figures as they were.
		m_PLLINPUTPERIOD.setValue(calculate_PLL_INPUT_PERIOD_NS());
		m_PLLINPUTFREQ.setValue(calculate_PLL_INPUT_FREQ_MHZ());
	    } catch (OutOfRangeException e) {
		System.err.println("Caught OutOfRangeException when setting p_DRATE:"+ e.getMessage());
	    } catch(IllegalArgumentException evt) {
		System.err.println("Caught illegal arg....");
	    } finally {
		// Because this sits in finally, the dependency pass runs even when the value was rejected,
		// so messages still reflect the rate that stayed in place.
		notifyListener();
	    }
	}
    };
	
    /**
     * The main model private to hold the PLL input frequency.
     */
    protected ModelBaseClass.WriteableDoublePrivate m_PLLINPUTFREQ = new ModelBaseClass.WriteableDoublePrivate(this,
									      "p_PLL_INPUT_FREQ", 1) {
        // The value is first set to -1 and then to the real value. The final write therefore
        // always differs from the value just before it, even when the same frequency is written
        // again, as the cancel path of callALTLVDS does.
        public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue("-1");
	    super.setValue(strValue);
        }  
    };

    /**
     * The main model private to hold the PLL periodicity in ns.
     */
    protected ModelBaseClass.WriteableDoublePrivate m_PLLINPUTPERIOD = new ModelBaseClass.WriteableDoublePrivate(this,
											"p_PLL_INPUT_PERIOD",
											1);
    
    /**
     * Dynamic Phase Aligner
     */
    protected ModelBaseClass.WriteableStringPrivate m_DPA = new ModelBaseClass.WriteableStringPrivate(this, "p_DPA", "0");
    protected ModelBaseClass.WriteableStringPrivate m_PSIZE = new ModelBaseClass.WriteableStringPrivate(this, "p_PSIZE", "4096",
			m_PSIZE_RANGE) {
        // The packet size caps the FTH, FTL, AE and AF ranges in ATLIFWIDTH_RANGE_Dependency, so
        // those ranges are rebuilt before listeners are told.
        public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    ATLIFWIDTH_RANGE_Dependency();
            notifyListener();
        }
    };
    
    // Number of ports
    protected ModelBaseClass.WriteableIntegerPrivate m_NPORTS = new ModelBaseClass.WriteableIntegerPrivate(this, "p_NPORTS", 1,
			m_NPORTS_RANGE) {
        // Every accepted port count triggers a full dependency pass, in which NPORTS_Dependency
        // may cut the count back to 16 when the FIFO is not embedded.
        public void setValue(String strValue) throws OutOfRangeException {
             super.setValue(strValue);
	     notifyListener();
        }
    }; 

    /**
     * Flow: Tx or Rx
     */
    public ModelBaseClass.WriteableStringPrivate m_DFLOW = new ModelBaseClass.WriteableStringPrivate(this, "p_DFLOW", "RX") {
	// Changing direction works out the PLL values again. Outside an ALTLVDS call or an edit-mode
	// load, RX yields 1 for both, and TX derives them from the rate and the width. No
	// notifyListener is called here; only the attached panel, if there is one, refreshes its
	// show/hide rules.
	public void setValue(String strValue) throws OutOfRangeException {
	    System.out.println("m_DFLOW set value "+strValue);
	    super.setValue(strValue);
	    m_PLLINPUTPERIOD.setValue(calculate_PLL_INPUT_PERIOD_NS());
	    m_PLLINPUTFREQ.setValue(calculate_PLL_INPUT_FREQ_MHZ());
	    if(panel1 != null) {
		debug("m_DFLOW panel1 Updated");
		panel1.updateShowHideRules();
	    }
	}
    };


    // Variable that selects the edge for the receiver block
    protected ModelBaseClass.WriteableStringPrivate m_STATEDGE = new ModelBaseClass.WriteableStringPrivate(this, "pw_STATEDGE", "negedge");

    // Status IO Standard
    protected ModelBaseClass.WriteableStringPrivate m_STAT_IO = new ModelBaseClass.WriteableStringPrivate(this, "p_STAT_IO", "LVTTL");

    // Is the fifo separate or embedded
    protected ModelBaseClass.WriteableStringPrivate m_FIFOCFG = new ModelBaseClass.WriteableStringPrivate(this, "p_FIFOCFG", "EADDR");

    // Datapath width for one port
    protected ModelBaseClass.WriteableStringPrivate m_DPATHW = new ModelBaseClass.WriteableStringPrivate(this, "p_DPATHW", "64") {
	// Copies the width into all three hidden per-width privates and then notifies.
	public void setValue(String strValue) throws OutOfRangeException {
	     super.setValue(strValue);
	     m_DPATHW_32.setValueSilent(strValue);
	     m_DPATHW_64.setValueSilent(strValue);
	     m_DPATHW_128.setValueSilent(strValue);
	     if (!isInitializing) {
	     }
	     notifyListener();
	     // The PLL values are worked out after the hidden copies are written, because both
	     // calculations read the width from m_DPATHW_32/64/128 rather than from this private.
	     m_PLLINPUTPERIOD.setValue(calculate_PLL_INPUT_PERIOD_NS());
	     m_PLLINPUTFREQ.setValue(calculate_PLL_INPUT_FREQ_MHZ());
	}
    };

    // Hidden variable that holds value of private p_DPATHW_32
    public ModelBaseClass.WriteableStringPrivate m_DPATHW_32 = new DPATHW_WriteableStringPrivate("p_DPATHW_32", "64");
    // Hidden variable that holds value of private p_DPATHW_64
    protected ModelBaseClass.WriteableStringPrivate m_DPATHW_64 = new DPATHW_WriteableStringPrivate("p_DPATHW_64", "64");
    // Hidden variable that holds value of private p_DPATHW_128
    protected ModelBaseClass.WriteableStringPrivate m_DPATHW_128 = new DPATHW_WriteableStringPrivate("p_DPATHW_128", "64");

    /**
     * Current Family Chosen here. Used to hide other things that use this.
     */
    protected ModelBaseClass.WriteableStringPrivate m_FAMILY = new ModelBaseClass.WriteableStringPrivate(this, "p_family_id",
			"Stratix II", m_FAMILY_RANGE) {
	// Sets the family and works out the PLL values again. It also writes the family name into the
	// "simgen" plugin private section when a netlist with a private section is present.
	public void setValue(String strValue) throws OutOfRangeException {
	    try {
		// Detect if we are in Edit mode and convert the stored short
		// device id back to the family name

		if (isInitializing && OBJBASE().getFlowManager().isEditMode()) {
		    // In edit mode the stored value is a device id written by onFinish. It is turned back
		    // into the display name before validation, because the range m_FAMILY_RANGE is checked
		    // in super.setValue.
		    String m_deviceConverted = convertDeviceBackFromShortVersion(strValue);
		    System.err.println("Setting device to : " + m_deviceConverted);
		    strValue = m_deviceConverted;
		} 
	        super.setValue(strValue);
		m_PLLINPUTPERIOD.setValue(calculate_PLL_INPUT_PERIOD_NS());
		m_PLLINPUTFREQ.setValue(calculate_PLL_INPUT_FREQ_MHZ());
		if (m_netlist != null && m_netlist.getPrivateSection() != null) {
		    ((NetlistWriteablePrivateInterface)m_netlist.getPrivateSection().getPluginPrivateSection("simgen")).addModifyPrivate(new altera.ipbu.flowbase.netlist.NetlistPrivate("family", strValue, null, (short) 3));
		}

	    } catch (OutOfRangeException e) {
		// A rejected name leaves the old family in place, skips the PLL update and skips the
		// simgen write, since super.setValue threw before those steps.
		debug("oops, tried to set value of family to :"+strValue);
	    }
        }
    };

    // Atlantic clock domain
    protected ModelBaseClass.WriteableStringPrivate m_ATL_CLK_DOMAIN = new ModelBaseClass.WriteableStringPrivate(this,
			"p_ATL_CLK_DOMAIN", "SINGLE");

    // Datapath width for internal FIFO
    protected ModelBaseClass.WriteableStringPrivate m_ATLIFWIDTH = new ModelBaseClass.WriteableStringPrivate(this, "p_ATLIFWIDTH", "64") {
        // Copies the value into the hidden per-width privates and rebuilds the ranges that depend
        // on it.
        public void setValue(String strValue) throws OutOfRangeException {
	    debug("In setValue for atlifwidth");
	    super.setValue(strValue);
	    m_ATLIFWIDTH_32.setValueSilent(strValue);
	    m_ATLIFWIDTH_64.setValueSilent(strValue);
	    m_ATLIFWIDTH_128.setValueSilent(strValue);
	    // The burst-limit minimum and the FIFO threshold ranges are both derived from the element
	    // width, so both are rebuilt before listeners are told.
	    BRSTLEN_RANGE_Dependency();
	    ATLIFWIDTH_RANGE_Dependency();
            notifyListener();
        }
    };
    
    // Hidden variable that holds value of private p_ATLIFWIDTH_32
    protected ModelBaseClass.WriteableStringPrivate m_ATLIFWIDTH_32 = new ATLIFWIDTH_WriteableStringPrivate("p_ATLIFWIDTH_32", "64");
    // Hidden variable that holds value of private p_ATLIFWIDTH_64
    protected ModelBaseClass.WriteableStringPrivate m_ATLIFWIDTH_64 = new ATLIFWIDTH_WriteableStringPrivate("p_ATLIFWIDTH_64", "64");
    // Hidden variable that holds value of private p_ATLIFWIDTH_128
    protected ModelBaseClass.WriteableStringPrivate m_ATLIFWIDTH_128 = new ATLIFWIDTH_WriteableStringPrivate("p_ATLIFWIDTH_128", "64");

    // Programmable Receiver Edge
    protected ModelBaseClass.WriteableStringPrivate m_PROG_STATEDGE = new ModelBaseClass.WriteableStringPrivate(this, "pw_PROG_STATEDGE",
			"0");
    // Shows the Error checking checkbox
    protected ModelBaseClass.WriteableStringPrivate m_ERRCHK = new ModelBaseClass.WriteableStringPrivate(this, "pw_ERRCHK", "0") {
	// Error checking adds an extra unusable location in ATLFIFO_CAPACITY_DependencyChecking, so a
	// change needs a new dependency pass.
	public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    notifyListener();
	}
    };
    // TXLITE Transmitter checkbox (only valid for 64 or 128 bit mode)
    protected ModelBaseClass.WriteableStringPrivate m_TXLITE = new ModelBaseClass.WriteableStringPrivate(this, "p_TXLITE", "1") {
	// TXLITE off on a TX path wider than 32 doubles the internal width (INTATLDW). That doubled
	// width feeds the burst-limit minimum and the FIFO threshold step, so both ranges are rebuilt.
	public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    BRSTLEN_RANGE_Dependency();
	    ATLIFWIDTH_RANGE_Dependency();
            notifyListener();
        }
    };
    // Radio Button group for DIP4 parity
    protected ModelBaseClass.WriteableStringPrivate m_DIP4_MARK = new ModelBaseClass.WriteableStringPrivate(this, "p_DIP4_MARK", "NONE");
    // Ignore LVDSDPALOCK
    protected ModelBaseClass.WriteableStringPrivate m_IGN_LVDSDPALOCK = new ModelBaseClass.WriteableStringPrivate(this, "p_IGN_LVDSDPALOCK", "0");
    // Output EOP and DAV Signals
    protected ModelBaseClass.WriteableStringPrivate m_EOPDAV = new ModelBaseClass.WriteableStringPrivate(this, "pw_EOPDAV", "1");
    // Status mode
    protected ModelBaseClass.WriteableStringPrivate m_STATUS_MODE = new ModelBaseClass.WriteableStringPrivate(this, "pw_STATUS_MODE", "0");
    // Asymm port
    protected ModelBaseClass.WriteableStringPrivate m_ASYMM = new ModelBaseClass.WriteableStringPrivate(this, "p_ASYMM_PORT", "0");
    // Programmable Calender Length
    protected ModelBaseClass.WriteableStringPrivate m_PROG_CALLEN = new ModelBaseClass.WriteableStringPrivate(this, "pw_PROG_CALLEN", "0");
    // Maximum Possible Calender Length
    protected ModelBaseClass.WriteableStringPrivate m_MAX_CALLEN = new ModelBaseClass.WriteableStringPrivate(this, "p_MAX_CALLEN", "256",
			m_MAX_CALLEN_RANGE);
    // Enable access to switch interface EOP bit
    protected ModelBaseClass.WriteableStringPrivate m_SW_IF_EOP = new ModelBaseClass.WriteableStringPrivate(this, "pw_SW_IF_EOP", "1");
    // BURSTLEN dependent burstlimit support
    protected ModelBaseClass.WriteableStringPrivate m_BURSTLIMIT_EN = new ModelBaseClass.WriteableStringPrivate(this, "p_BURSTLIMIT_EN", "0");
    // TX: Ignore Sink Backpressure
    protected ModelBaseClass.WriteableStringPrivate m_IGN_BP = new ModelBaseClass.WriteableStringPrivate(this, "pw_IGN_BP", "0");
    // External statuses available
    protected ModelBaseClass.WriteableStringPrivate m_EXTSTAT = new ModelBaseClass.WriteableStringPrivate(this, "pw_EXTSTAT", "0");
    /**
     * Forced to "1" and disabled on RX whenever m_EXTSTAT is "0". When it is "0" while external
     * status is on, Page3DependencyChecking disables AE and AF.
     */
    protected ModelBaseClass.WriteableStringPrivate m_SAFE_EXT_STATUS = new ModelBaseClass.WriteableStringPrivate(this, "p_safe_ext_status", "1");
    // Status bypass
    protected ModelBaseClass.WriteableStringPrivate m_STAT_BYPASS = new ModelBaseClass.WriteableStringPrivate(this, "pw_STAT_BYPASS", "0");

    // number of blocks/port
    protected ModelBaseClass.WriteableStringPrivate m_FIFONBLOCKS = new ModelBaseClass.WriteableStringPrivate(this, "p_FIFONBLOCKS", "4") {
        // Mirrors the value into both hidden block-count privates, the same pattern used for the
        // datapath width.
        public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    m_FIFONBLOCKS_2.setValueSilent(strValue);
	    m_FIFONBLOCKS_4.setValueSilent(strValue);
	    if (!isInitializing) {
	    }
            notifyListener();
        }
    };
    
    // Hidden variable that holds value of private p_FIFONBLOCKS_2
    protected ModelBaseClass.WriteableStringPrivate m_FIFONBLOCKS_2 = new FIFONBLOCKS_WriteableStringPrivate("p_FIFONBLOCKS_2","4");
    // Hidden variable that holds value of private p_FIFONBLOCKS_4
    protected ModelBaseClass.WriteableStringPrivate m_FIFONBLOCKS_4 = new FIFONBLOCKS_WriteableStringPrivate("p_FIFONBLOCKS_4","4");
    // RX AE
    protected ModelBaseClass.WriteableIntegerPrivate m_AE = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_AE", 128, m_AE_RANGE) {
        // Rebuilding the ranges matters here because the AF range starts at the AE value. Raising
        // AE can push AF below its new lower bound, and AF is then reset to AE.
        public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    ATLIFWIDTH_RANGE_Dependency();
            notifyListener();
        }
    };
    // RX AF
    protected ModelBaseClass.WriteableIntegerPrivate m_AF = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_AF", 256, m_AF_RANGE);
    // TX ALPHA counter
    protected ModelBaseClass.WriteableIntegerPrivate m_ALPHA = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_ALPHA", 1,
			m_ALPHA_RANGE) {
	    // A stored value the range refuses is dropped quietly, and ALPHA keeps its previous value.
	    public void setValue(String strValue) throws OutOfRangeException {
		try {
		    // a stored 0 stands for 256 (see onFinish)
		    if (isInitializing && OBJBASE().getFlowManager().isEditMode() && strValue.equals("0")) {
			strValue = "256";
		    }
		    super.setValue(strValue);
		} catch (OutOfRangeException e) {
		}
	    }
	};
    // TX block message length
    protected ModelBaseClass.WriteableIntegerPrivate m_BRSTLEN = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_BRSTLEN", 32,
			m_BRSTLEN_RANGE) {
        // A new burst length changes the step of the MB1, MB2 and burst-limit ranges, so all three
        // are rebuilt and clamped.
        public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    BRSTLEN_RANGE_Dependency();
            notifyListener();
        }
    };
    // TX CALM Counter
    protected ModelBaseClass.WriteableIntegerPrivate m_CALM = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_CALM", 1, m_CALM_RANGE) {
	// Handled the same way as ALPHA, including the quiet drop of a value the range refuses.
	public void setValue(String strValue) throws OutOfRangeException {
	    try {
		// a stored 0 stands for 256 (see onFinish)
		if (isInitializing && OBJBASE().getFlowManager().isEditMode() && strValue.equals("0")) {
		    strValue = "256";
		}
		super.setValue(strValue);
	    } catch (OutOfRangeException e) {
	    }
	}
    };

    //TX FTH
    protected ModelBaseClass.WriteableIntegerPrivate m_FTH = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_FTH", 64, m_FTH_RANGE) {
	// An FTH value outside the current range is ignored without notice, and no dependency pass is
	// triggered.
	public void setValue(String strValue) throws OutOfRangeException {
	    try {
        	super.setValue(strValue);
	    } catch (OutOfRangeException e) {
        				
	    }
	}
    };

    // RX FTL
    protected ModelBaseClass.WriteableIntegerPrivate m_FTL = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_FTL", 64, m_FTL_RANGE);
    // TX Maxt value
    protected ModelBaseClass.WriteableIntegerPrivate m_MAXT = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_MAXT", 4096, m_MAXT_RANGE);
    // TX MB1
    protected ModelBaseClass.WriteableIntegerPrivate m_MB1 = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_MB1", 32, m_MB1_RANGE) {
	// MB1 is the upper bound of the MB2 range, so that range is rebuilt and MB2 may be reset to
	// the burst length.
	public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    BRSTLEN_RANGE_Dependency();
            notifyListener();
        }
    };
    // TX MB2
    protected ModelBaseClass.WriteableIntegerPrivate m_MB2 = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_MB2", 32, m_MB2_RANGE);
    // TX BURSTLIMIT
    protected ModelBaseClass.WriteableIntegerPrivate m_BURSTLIMIT = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_BURSTLIMIT", 128,
			m_BURSTLIMIT_RANGE) {
        // Passing through the range dependency puts any burst limit below the computed minimum
        // back at that minimum.
        public void setValue(String strValue) throws OutOfRangeException {
	    super.setValue(strValue);
	    BRSTLEN_RANGE_Dependency();
            notifyListener();
        }
    };
    /**
     * "FIXED" makes Page3DependencyChecking enable the per-direction counters; any other value is
     * treated as asymmetric and disables them.
     */
    protected ModelBaseClass.WriteableStringPrivate m_CTLTYPE = new ModelBaseClass.WriteableStringPrivate(this, "pw_CTL_TYPE", "FIXED");
    // DIP2 BAD RANGE
    protected ModelBaseClass.WriteableIntegerPrivate m_DIP2_BAD = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_DIP2_BAD", 1,
			m_DIP2_BAD_RANGE);
    // DIP2 GOOD Range
    protected ModelBaseClass.WriteableIntegerPrivate m_DIP2_GOOD = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_DIP2_GOOD", 1, 
			m_DIP2_GOOD_RANGE);
    // DIP4 BAD Range
    protected ModelBaseClass.WriteableIntegerPrivate m_DIP4_BAD = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_DIP4_BAD", 2,
			m_DIP4_BAD_RANGE);
    // DIP4 GOOD Range
    protected ModelBaseClass.WriteableIntegerPrivate m_DIP4_GOOD = new ModelBaseClass.WriteableIntegerPrivate(this, "pw_DIP4_GOOD", 4,
			m_DIP4_GOOD_RANGE);
    // Half BW Range
    protected ModelBaseClass.WriteableStringPrivate m_HBWR = new ModelBaseClass.WriteableStringPrivate(this, "p_HBWR", FALSE); 
    // Hidden Parameter p_MEMPAR
    protected ModelBaseClass.WriteableStringPrivate m_MEMPAR = new ModelBaseClass.WriteableStringPrivate(this, "pw_MEMPAR", "0");  

    // Hidden variable that holds value to keep track if ALTLVDS is called

    public boolean ALTLVDS_call_in_progress=false;
    /**
     * Set from outside this class. Every use checks it for null, so the model works without an
     * attached panel.
     */
    public Panel1 panel1;
	
    /**
     * Constructor for PL4Model.
     *
     */
    public PL4Model()
    {
		// Fills the map from family display names to short device ids. onFinish uses it forwards,
		// while convertDeviceBackFromShortVersion and checkFamilyValidity use it in reverse and by
		// key. Every id is distinct, so the reverse lookup is unambiguous.
		super();
		m_wrapperPortHandler = new WrapperPortHandler();
 	       	m_quartusDeviceMap.put("Cyclone","df_cyclone");
 	       	m_quartusDeviceMap.put("Cyclone II","df_cycloneII");
		m_quartusDeviceMap.put("Cyclone III","df_cycloneIII");
		m_quartusDeviceMap.put("Cyclone III LS","df_tarpon");
		m_quartusDeviceMap.put("Cyclone IV E","df_cycloneive");
		m_quartusDeviceMap.put("Cyclone IV GX","df_stingray");
	        m_quartusDeviceMap.put("HardCopy II","df_hardcopy2");
		m_quartusDeviceMap.put("HardCopy III","df_hardcopy3");
			m_quartusDeviceMap.put("HardCopy IV","df_hardcopy4");
	        m_quartusDeviceMap.put("Stratix","df_stratix");
		m_quartusDeviceMap.put("Stratix GX","df_stratixGX");
		m_quartusDeviceMap.put("Stratix II","df_stratixII");
		m_quartusDeviceMap.put("Stratix II GX","df_stratixIIGX");
		m_quartusDeviceMap.put("Arria GX","df_stratixIIGXlite"); 
		m_quartusDeviceMap.put("Arria II GX","df_piranha");
		m_quartusDeviceMap.put("Arria II GZ","df_arriaiigz");
		m_quartusDeviceMap.put("Stratix III","df_stratixIII");
		m_quartusDeviceMap.put("Stratix IV","df_stratixIV"); 
		m_quartusDeviceMap.put("Stratix V","df_stratixV"); 
    }


    /**
     * Runs the ALTLVDS call.
     */

    public void run()
    {
	// Runs the real generator call rather than the fake one, so the model picks up exact PLL
	// values when this Runnable is started on a thread.
	System.out.println("run start");
	callALTLVDS(false);
	System.out.println("run stop");
    }

    /**
     * Static, so setting it true turns off the generator call for every instance at once;
     * callALTLVDS then returns before touching the in-progress flag.
     */
    public static boolean ALTLVDS_feature_postponed = false;
    /**
     * Calls the external LVDS generator and reads the PLL period and frequency out of the file it
     * writes. With fake true it makes one fixed call and throws the output away. With fake false
     * it uses the current rate, width and family, retries with an adjusted input period if the
     * tool names legal values, and stores the parsed results.
     */
    public void callALTLVDS(boolean fake) 
    {

	if (ALTLVDS_feature_postponed) return;

	// While this is true, the two PLL calculations return stored values, so setters firing during
	// the call cannot overwrite the figures read from the generated file.
	ALTLVDS_call_in_progress = true;

	try {

	    // The tool's bin directory, with a trailing separator so the executable name can be
	    // appended directly.
	    String quartus_bin = OBJBASE().getFlowManager().getQuartusRootDir() + File.separator + "bin" + File.separator;
  
	    // All seven temporary files live in the output directory and share one base name, so each
	    // exit path can remove the same set.
	    File vhdl_f = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds.vhd");
	    File cmp_f  = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds.cmp");
	    File ppf_f  = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds.ppf");
	    File qip_f  = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds.qip");
	    File bsf_f  = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds.bsf");
	    File inc_f  = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds.inc");
	    File inst_f  = new File(OBJBASE().getFlowManager().getOutputDirectory()+File.separator+"mw_temp_altlvds_inst.vhd");

	    // remove leftovers of an earlier call
	    if (vhdl_f.exists()) {
		// Clearing vhdl_f matters most. The wait loop further down only checks that the file
		// exists, so a leftover from a previous run would be read as this call's result.
		debug("ALTLVDS VHDL file delete..." + vhdl_f.delete());
	    }
	    if (cmp_f.exists()) {
		debug("ALTLVDS CMP file delete..." + cmp_f.delete());
	    }
	    if (ppf_f.exists()) {
		debug("ALTLVDS PPF file delete..." + ppf_f.delete());
	    }
	    if (qip_f.exists()) {
		debug("ALTLVDS QIP file delete..." + qip_f.delete());
	    }
	    if (bsf_f.exists()) {
		debug("ALTLVDS BSF file delete..." + bsf_f.delete());
	    }
	    if (inc_f.exists()) {
		debug("ALTLVDS INC file delete..." + inc_f.delete());
	    }
	    if (inst_f.exists()) {
		debug("ALTLVDS INST file delete..." + inst_f.delete());
	    }
	    // Stays -1 on the fake path, whose exit value is not used.
	    int result=-1;
	    int inclock_ps = 0;
	    File flowDir = new File(OBJBASE().getFlowManager().getFlowDirectory());
  
	    // The fake call uses fixed arguments and ignores its outcome; createDerivedPrivates issues
	    // it during setup.
	    if (fake) {
		try {
		    // On non-Windows hosts the command is wrapped by fixenv.exe from the flow directory,
		    // the same wrapper the real call uses.
		    if (OBJBASE().isWindows()) {
			result = OBJBASE().getFlowManager().runThreadedSystemCommand(quartus_bin + "qmegawiz module=altlvds_tx -silent OUTPUT_DATA_RATE=500 INCLOCK_PERIOD=32000 DESERIALIZATION_FACTOR=4 NUMBER_OF_CHANNELS=1 INTENDED_DEVICE_FAMILY=\"Stratix II\" LOCKDOWN_EXCL=INPUT_FREQ " + vhdl_f.getPath(),new File(OBJBASE().getFlowManager().getOutputDirectory()),null,true);
		    } else {
			result = OBJBASE().getFlowManager().runThreadedSystemCommand(flowDir.getCanonicalPath() + "/fixenv.exe " + quartus_bin + "qmegawiz module=altlvds_tx -silent OUTPUT_DATA_RATE=500 INCLOCK_PERIOD=32000 DESERIALIZATION_FACTOR=4 NUMBER_OF_CHANNELS=1 INTENDED_DEVICE_FAMILY=\"Stratix II\" LOCKDOWN_EXCL=INPUT_FREQ " + vhdl_f.getPath(),new File(OBJBASE().getFlowManager().getOutputDirectory()),null,true);
		    }
		} catch (Exception e) {
		    System.out.println("ERROR caught: the dummy call to ALTLVDS at initialisation time failed.");
		};
    
		// Deleted whether or not the call succeeded; only the flag reset and the return matter on
		// this path.
		debug("ALTLVDS VHDL file delete..." + vhdl_f.delete());
		debug("ALTLVDS CMP file delete..." + cmp_f.delete());
		debug("ALTLVDS PPF file delete..." + ppf_f.delete());
		debug("ALTLVDS QIP file delete..." + qip_f.delete());
		debug("ALTLVDS BSF file delete..." + bsf_f.delete());
		debug("ALTLVDS INC file delete..." + inc_f.delete());
		debug("ALTLVDS INST file delete..." + inst_f.delete());
		ALTLVDS_call_in_progress = false;
		return;
	    } else {
	    
        
		// 4 when the mirrored width is 64, otherwise 8.
		int deserialization_factor=8;
		if (Integer.parseInt(m_DPATHW_64.getValue())==64) deserialization_factor=4;
		int drate=Integer.parseInt(m_DRATE.getValue());

		// The flag is lowered around this call because the period calculation would otherwise
		// return the stored value instead of deriving it from the rate and width.
		ALTLVDS_call_in_progress = false; // set to false to allow update
		// With 800 as the rate and a 64-bit width, the period comes out as 5.0 ns, so inclock_ps
		// is 5000.
		inclock_ps=(int)(1000*calculate_PLL_INPUT_PERIOD_NS());
		ALTLVDS_call_in_progress = true; //reset to true

		String device_family = m_FAMILY.getValue();
		boolean gui_show_up=false;
		// Repeats the generator call until it ends with an exit value other than 2, or until it
		// exits with 2 and prints no legal value within 9 picoseconds of the period.
		while (gui_show_up==false)
		    {
			String command;
			if (OBJBASE().isWindows()) {
			    command = ""+
				quartus_bin+"qmegawiz module=altlvds_tx "+
				"OUTPUT_DATA_RATE="+drate+" "+
				"INCLOCK_PERIOD="+inclock_ps+" "+
				"DESERIALIZATION_FACTOR="+deserialization_factor+" "+
				"NUMBER_OF_CHANNELS=1 "+
				"INTENDED_DEVICE_FAMILY=\""+device_family+"\" "+
				"LOCKDOWN_EXCL=INPUT_FREQ "+
				vhdl_f.getPath() ;
			} else {
			    command = flowDir.getCanonicalPath() + "/fixenv.exe "+
				quartus_bin+"qmegawiz module=altlvds_tx "+
				"OUTPUT_DATA_RATE="+drate+" "+
				"INCLOCK_PERIOD="+inclock_ps+" "+
				"DESERIALIZATION_FACTOR="+deserialization_factor+" "+
				"NUMBER_OF_CHANNELS=1 "+
				"INTENDED_DEVICE_FAMILY=\""+device_family+"\" "+
				"LOCKDOWN_EXCL=INPUT_FREQ "+
				vhdl_f.getPath() ;
			}
			debug("command="+command);

			// The process is awaited before the exit value is read, because exitValue throws while
			// the process is still running.
			Process p = Runtime.getRuntime().exec(command);
			p.waitFor();
			result = p.exitValue();

			
			// Exit value 2 is treated as a refusal. The output is scanned for the tool's
			// legal-range line, and the loop runs again only if it names a value near the period.
			if (result!=2) {gui_show_up=true;} 
			else {
			    gui_show_up=true;

        		    // read the input stream for detecting the message of
                        // incorrect ranges; retry with a nearby legal input period
               		    BufferedReader    buf_reader_i = new BufferedReader(new InputStreamReader(p.getInputStream()));
            		    String line_i = null;
            		    while( (line_i = buf_reader_i.readLine()) != null)
            			if (line_i.indexOf("The legal value (or range) is ")!=-1) {

				    gui_show_up=false;
				    // The offset 30 is the length of the matched phrase, so legal_range holds only
				    // the text that follows it.
				    String legal_range = line_i.substring(line_i.indexOf("The legal value (or range) is ")+30);
				    debug("ALTLVAD wrong value, here is the legal range: "+legal_range);

				    // Values are separated by "|". Each one is compared with inclock_ps shifted by
				    // 1 to 9 picoseconds either way, and the first match becomes the new period.
				    // For example, with 5714 and "5700|5712", the shift of -2 matches and
				    // inclock_ps becomes 5712.
				    StringTokenizer st = new StringTokenizer(legal_range, "|");
				    boolean legal_value_found=false;
				    while (st.hasMoreTokens() && !legal_value_found) { 
					try {
				    	    // Tokens that do not parse as integers are printed and skipped, and
				    	    // the next token is tried.
				    	    int legal_value=Integer.parseInt(st.nextToken());
				    	    for (int plusminus=1 ; plusminus< 10 && !legal_value_found ; plusminus++) {
						if (inclock_ps+plusminus==legal_value) {inclock_ps+=plusminus; legal_value_found=true;}	
						if (inclock_ps-plusminus==legal_value) {inclock_ps-=plusminus; legal_value_found=true;}
					    }
					    if (legal_value_found)
						debug("ALTLVAD right value found="+inclock_ps);
					} catch (Exception e) {e.printStackTrace();}
				    }
				    // no legal value is near the period: a retry would send the same refused command
				    if (!legal_value_found) gui_show_up=true;
				}

			    }
		    }


		debug("ALTLVDS final call result"+result);
		// Exit value 2 with no usable legal value means the call was cancelled. The stored frequency
		// is written back unchanged, and the flag is lowered before the early return.
		if (result == 2) {
		    // the ALTLVDS call was cancelled: do nothing with the values
		    debug("CANCEL ALTLVDS, no update");
		    m_PLLINPUTFREQ.setValue(""+Double.parseDouble(m_PLLINPUTFREQ.getValue()));
		    ALTLVDS_call_in_progress = false; // set to false to allow update
		    return;
		}

		// Polls every 0.25 s for at most 10 s. If the file never appears, opening it throws, the
		// outer catch prints the error, and the flag is still lowered at the end.
		System.out.print("Wait...");
		double time=0;
		double time_step=.25;
		while (!vhdl_f.exists() && time<10) {
		    Thread.sleep((int) (1000*time_step));
		    time+=time_step; 
		}
		System.out.println("OK ("+time+"s)");
		BufferedReader input = new BufferedReader(new FileReader(vhdl_f));
		String line=null;
		String PLL_Freq_raw="error";
		String PLL_Period_raw="error";
	
		// Takes the text between the first two double quotes on each line that names CNX_PLL_FREQ
		// or CNX_PLL_PERIOD. When a name appears on more than one line, the last line wins.
		try {
		while ((line = input.readLine()) != null) {
		    if (line.indexOf("CNX_PLL_FREQ") != -1) {
			System.out.println("dbg line"+line);
			PLL_Freq_raw=line.substring(line.indexOf("\"")+1,line.indexOf("\"",line.indexOf("\"")+1));
			System.out.println("dbg PLL_Freq_raw"+PLL_Freq_raw);
		    }
		    if (line.indexOf("CNX_PLL_PERIOD") != -1) {
			System.out.println("dbg line"+line);
			PLL_Period_raw=line.substring(line.indexOf("\"")+1,line.indexOf("\"",line.indexOf("\"")+1));
			System.out.println("dbg PLL_Freq_raw"+PLL_Period_raw);
		    }
		}
		} finally {
		    input.close();
		}
		debug("ALTLVDS VHDL file delete..." + vhdl_f.delete());
		debug("ALTLVDS CMP file delete..." + cmp_f.delete());
		debug("ALTLVDS PPF file delete..." + ppf_f.delete());
		debug("ALTLVDS QIP file delete..." + qip_f.delete());
		debug("ALTLVDS BSF file delete..." + bsf_f.delete());
		debug("ALTLVDS INC file delete..." + inc_f.delete());
		debug("ALTLVDS INST file delete..." + inst_f.delete());
		// If either name was never found, its value stays "error" and parseDouble throws. The
		// outer catch then skips the two writes below.
		System.out.println("value received from ALTLVDS GUI new_pllfreq="+Double.parseDouble(PLL_Freq_raw));

		m_PLLINPUTPERIOD.setValue(""+Double.parseDouble(PLL_Period_raw));
		m_PLLINPUTFREQ.setValue(""+Double.parseDouble(PLL_Freq_raw));
                }
				
	} catch (Exception e) {e.printStackTrace();}
	// Reached after a normal finish and after any exception, so every path except the cancel and
	// fake returns lowers the flag here.
	ALTLVDS_call_in_progress = false; // set to false to allow update

    }

    /**
     * Returns the PLL input frequency in MHz: the rate divided by 2, 4 or 8 for a 32-, 64- or
     * 128-bit TX path, and 1 for RX. Rate 800 on a 64-bit TX path gives 200.
     */
    public double calculate_PLL_INPUT_FREQ_MHZ()
    // called at init + value change for p_DRATE, p_DFLOW, p_DPATHW and p_family_id
    {
		// default value = 1
		// RX: default value = 1 (does not matter)
		// TX: depends on p_DRATE and p_DPATHW_XX

		double result = 1;

	// During an ALTLVDS call, or while an edit-mode load is in progress, the stored frequency is
	// returned as it is. This keeps values read from the generator or from a saved design from
	// being replaced.
	if (ALTLVDS_call_in_progress == true ||
	    (isInitializing==true && OBJBASE().getFlowManager().isEditMode())) {

	    double current_value = Double.parseDouble(m_PLLINPUTFREQ.getValue());
	    debug("calculate_PLL_INPUT_FREQUENCY stopped because ALTLVDS_call_in_progress="+ALTLVDS_call_in_progress+
		  " isInitializing="+isInitializing+" editmode="+OBJBASE().getFlowManager().isEditMode()+
		  " (current_value="+current_value+")");
	    return current_value;
	}

	// On RX the frequency is left at 1.
	if (m_DFLOW.getValue().equals("RX")) {
	    return result; 
	} 
	
	// ici l'interface est en mode TX
	int data_width_128i=Integer.parseInt(m_DPATHW_128.getValue());
		int data_width_64i =Integer.parseInt(m_DPATHW_64.getValue());
	int data_width_32i =Integer.parseInt(m_DPATHW_32.getValue());
		
	int drate=Integer.parseInt(m_DRATE.getValue());
		
	// The hidden copies all hold the same width, so testing 32 first, then 64, then 128 picks the
	// one width in use.
	if (data_width_32i==32) 
	    result=(double)drate/2; 
	else {
			if (data_width_64i==64) 
	    result=(double)drate/4; 
	else 
	if (data_width_128i==128) result=(double)drate/8;
	}
	debug("calculate_PLL_INPUT_FREQUENCY "+result);
	return result;
    }

    /**
     * Returns the PLL input period in ns on TX, and 1 on RX. The bit period is truncated to whole
     * picoseconds first and then multiplied by the deserialization factor.
     */
    public double calculate_PLL_INPUT_PERIOD_NS()
    // called at init + value change for p_DRATE, p_DFLOW, p_DPATHW and p_family_id
    {
	// default value = 1
	// RX: default value = 1 (does not matter)
	// TX: depends on p_DRATE and p_DPATHW_XX
    
	double result =1;

	// The same short-circuit as the frequency calculation, here returning the stored period.
	if (ALTLVDS_call_in_progress == true ||
	    (isInitializing==true && OBJBASE().getFlowManager().isEditMode())) {

	    double current_value = Double.parseDouble(m_PLLINPUTPERIOD.getValue());
	    debug("calculate_PLL_INPUT_PERIOD stopped because ALTLVDS_call_in_progress="+ALTLVDS_call_in_progress+
		  " isInitializing="+isInitializing+" editmode="+OBJBASE().getFlowManager().isEditMode()+
		  " (current_value="+current_value+")");
	    return current_value;
	}

	if (m_DFLOW.getValue().equals("RX")) {
	    return result;
	} 

	// ici l'interface est en mode TX
	int deserialization_factor=1;
	int data_width_128i=Integer.parseInt(m_DPATHW_128.getValue());
		int data_width_64i =Integer.parseInt(m_DPATHW_64.getValue());
	int data_width_32i =Integer.parseInt(m_DPATHW_32.getValue());
	debug("32 64 128:"+data_width_32i+" "+data_width_64i+" "+data_width_128i);
		if (data_width_32i==32) deserialization_factor=2; 
	else if (data_width_64i==64) deserialization_factor=4;
	else if (data_width_128i==128) deserialization_factor=8;

	int drate=Integer.parseInt(m_DRATE.getValue());

	// Rate 800 on a 64-bit path gives 1/800 × 1e6 = 1250 ps, floored to 1250, times 4 is 5000 ps,
	// or 5.0 ns. Rate 175 on a 32-bit path gives 5714 ps × 2, which is 11.428 ns.
	double inclock_ns = 1.0/drate;
	debug("inclock_ns "+inclock_ns);
	inclock_ns=inclock_ns*1000*1000;
	int inclock_ps_i = (int)(Math.floor(inclock_ns));
	debug("inclock_ps_i "+inclock_ps_i);
	double inclock_ns_d =(double)inclock_ps_i*deserialization_factor/1000;
	debug("calculate_PLL_INPUT_PERIOD_NS "+inclock_ns_d);
	return inclock_ns_d;
    }

	
    /**
     * Method onNotifyListener.
     */
	protected void onNotifyListener() 
	{
		// remove all customMessages
		m_messageList.clear();
		// Every flag is cleared before setFamilyBooleans runs, so a flag from an earlier family
		// cannot carry over into this pass.
		STRATIX_FAMILY = false;      
		CYCLONE_FAMILY = false;      
		STRATIXII      = false;      
		STRATIXIII     = false;      
		STRATIXIV      = false;      
		STRATIXV       = false; 
		ARRIAIIGX      = false;      
		ARRIAIIGZ      = false;
		ARRIAGX        = false;     
		DPA_FRIENDLY = false;

		setFamilyBooleans();
		// fade out parameters that are neither displayed nor available for modification
		
		if (m_DFLOW.getValue().equals("TX")) {
			// Global radiobuttons
			m_DIP4_MARK.disable();
			m_EOPDAV.disable();
			m_IGN_LVDSDPALOCK.disable();
			m_IGN_LVDSDPALOCK.setValueSilent("0");
			m_EXTSTAT.disable();
			m_SAFE_EXT_STATUS.disable();
			// TX specific radiobuttons
			m_STATUS_MODE.enable();
			// Enable all TX-only parameters (radiobuttons)
			m_BRSTLEN.enable();
			m_MB1.enable();
			m_MB2.enable();
			m_MAXT.enable();
			m_ALPHA.enable();
			m_DIP2_BAD.enable();
			m_DIP2_GOOD.enable();
			m_FTH.enable();
				
			// A 32-bit datapath has no TXLITE mode, so the option is forced off and locked.
			if (m_DPATHW.getValue().equals("32")) {
				m_TXLITE.disable();
				m_TXLITE.setValueSilent("0");
			} else {
				m_TXLITE.enable();
			}
			// A separate FIFO forces back-pressure to be ignored and locks the choice.
			if (m_FIFOCFG.getValue().equals("SEPFIFO")) { // Separate FIFO
				m_IGN_BP.setValueSilent("1");
				m_IGN_BP.disable();
			} else {
				m_IGN_BP.enable();
			}
			// The embedded FIFO forces the switch-interface EOP off and disables MB1 and MB2.
			// Page3DependencyChecking applies the same MB1/MB2 rule again later.
			if (m_FIFOCFG.getValue().equals("EADDR")) { // Embedded FIFO
				m_SW_IF_EOP.setValueSilent("0");
				m_SW_IF_EOP.disable();
				m_MB1.disable();
				m_MB2.disable();
			} else {
				m_SW_IF_EOP.enable();
			}
			// Enabled here for every TX case; Page3DependencyChecking later disables BURSTLIMIT
			// again unless BURSTLIMIT_EN is "1" in fixed mode.
			m_BURSTLIMIT_EN.enable();
			m_BURSTLIMIT.enable();
		
			// Disable all RX-only parameters (radiobuttons)
			m_FTL.disable();
			m_AE.disable();
			m_AF.disable();
			m_DIP4_BAD.disable();
			m_DIP4_GOOD.disable();
			// Enable remaining radiobuttons
			m_STATUS_MODE.enable();
		} else { // RX is selected
			// Global Radiobuttons
			m_DIP4_MARK.enable();
			// TX specific radiobuttons
			m_TXLITE.disable();
			// TX-only privates are disabled so that the GUI only offers RX settings.
			m_STATUS_MODE.disable();
			// Disable TX-only parameters (radiobuttons)
			m_BRSTLEN.disable();
			m_MB1.disable();
			m_MB2.disable();
			m_BURSTLIMIT.disable();
			m_MAXT.disable();
			m_ALPHA.disable();
			m_DIP2_BAD.disable();
			m_DIP2_GOOD.disable();
			m_FTH.disable();
			m_STATUS_MODE.disable();

			// Enable RX-only parameters (radiobuttons)
			m_FTL.enable();
			m_AE.enable();
			m_AF.enable();
			m_DIP4_BAD.enable();
			m_DIP4_GOOD.enable();
			// Dependent on IGN_LVDSDPALOCK
			if (m_DPA.getValue().equals("1") && (m_FAMILY.getValue().equals("Stratix II") ||
							     m_FAMILY.getValue().equals("HardCopy II") ||
							     m_FAMILY.getValue().equals("Stratix II GX") ||
							     m_FAMILY.getValue().equals("Arria GX"))) {
				// With DPA on, the first group of families lets the user choose whether to ignore
				// the DPA lock. The second group forces ignoring on and locks it. Every other case
				// forces it off and locks it.
				m_IGN_LVDSDPALOCK.enable();
			} else if (m_DPA.getValue().equals("1") && (m_FAMILY.getValue().equals("Stratix III") ||
								    m_FAMILY.getValue().equals("HardCopy III") ||
								    m_FAMILY.getValue().equals("Arria II GX") ||
								    m_FAMILY.getValue().equals("Arria II GZ") ||
								    m_FAMILY.getValue().equals("Stratix IV") ||
								    m_FAMILY.getValue().equals("Stratix V") ||
								    m_FAMILY.getValue().equals("HardCopy IV"))){
				m_IGN_LVDSDPALOCK.disable();
				m_IGN_LVDSDPALOCK.setValueSilent("1");
			} else  {
				m_IGN_LVDSDPALOCK.disable();
				m_IGN_LVDSDPALOCK.setValueSilent("0");
			}
			// A warning is queued whenever the lock is ignored, and the second family group gets
			// its own message text.
			if (m_IGN_LVDSDPALOCK.getValue().equals("1")) {
				if (m_FAMILY.getValue().equals("Stratix III") ||
				    m_FAMILY.getValue().equals("HardCopy III") ||
				    m_FAMILY.getValue().equals("Arria II GX") ||
				    m_FAMILY.getValue().equals("Arria II GZ") ||
				    m_FAMILY.getValue().equals("Stratix IV") ||
				    m_FAMILY.getValue().equals("Stratix V") ||
				    m_FAMILY.getValue().equals("HardCopy IV")){
					m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("IGN_LVDSDPALOCK_SIII_WARN"));
				} else {
					m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("IGN_LVDSDPALOCK_WARN"));
				}	
			}
			m_EOPDAV.enable();
			// A separate FIFO rules out external statuses, so the option is forced off before
			// SAFE_EXT_STATUS is decided below.
			if (m_FIFOCFG.getValue().equals("SEPFIFO")) {
				m_EXTSTAT.disable();
				m_EXTSTAT.setValueSilent("0");
			} else {
				m_EXTSTAT.enable();
			}
			// Safe external status can only be chosen while external statuses are on; otherwise it
			// is reset to "1" and locked.
			if (m_EXTSTAT.getValue().equals("1")) {
				m_SAFE_EXT_STATUS.enable();
			} else {
				m_SAFE_EXT_STATUS.setValueSilent("1");
				m_SAFE_EXT_STATUS.disable();
			}
			// On RX, back-pressure ignore, switch-interface EOP and burst-limit enable are always
			// forced to "0" and locked.
			m_IGN_BP.setValueSilent("0");
			m_IGN_BP.disable();
			m_SW_IF_EOP.setValueSilent("0");
			m_SW_IF_EOP.disable();
			m_BURSTLIMIT_EN.setValueSilent("0");
			m_BURSTLIMIT_EN.disable();

		}
		// A programmable receiver edge replaces the fixed edge choice, so that choice is locked
		// for both directions.
		if (m_PROG_STATEDGE.getValue().equals("1")) {
			m_STATEDGE.disable();
		} else {
			m_STATEDGE.enable();
		}
			
		
			
        
		// Dependency Checking
		DPA_Dependency();
		// Page 1
		DRATE_Dependency();
		// DPA_Dependency runs before DRATE_Dependency because the RX rate limit depends on m_DPA,
		// which DPA_Dependency may reset. The width is fixed here, after the rate is clamped and
		// before ATLIFWIDTH_Dependency reads it.
		DPATHW_Dependency();
		NPORTS_Dependency();

		// A range failure while adjusting the interface width is dropped, and the remaining checks
		// still run.
		try {
		    ATLIFWIDTH_Dependency();
		} catch (OutOfRangeException e) {}

		// Burst-length ranges only apply on TX; createDerivedPrivates and the TX setters also call
		// this method directly.
		if (m_DFLOW.getValue().equals("TX")) {
			BRSTLEN_RANGE_Dependency();
		}
		
		// Runs after the width adjustments so that the threshold ranges use the final datapath and
		// interface widths.
		ATLIFWIDTH_RANGE_Dependency();
		
		FIFONBLOCKS_Dependency();
		
		// Runs after the TX/RX enabling above and overrides it where the two disagree, for example
		// BURSTLIMIT or the counters in asymmetric mode.
		Page3DependencyChecking();
		// Runs last, so the capacity figures use FTH and the burst length after every clamp in
		// this pass.
		ATLFIFO_CAPACITY_DependencyChecking();

		if(panel1 != null)
		    panel1.updateShowHideRules();		
	}
	
	/**
	 * Method getModelMessages.
	 * @return Vector
	 */
	public Vector getModelMessages()
	{
		// Returns the live vector, which the next onNotifyListener pass clears and refills.
		return m_messageList;
	}    
	
	
	/**
	 * Method canFinish.
	 * Determine when you can hit the finish button.
	 * 
	 * @return boolean Can hit finish
	 */
	public boolean canFinish()
	{ 
		return boolCanFinish;
		
	}
	
	/**
	 * Method bm_enableNotifications.
	 * Allows us to call enableNotifications from the TestPage.
	 */
	public void bm_enableNotifications()
	{
		enableNotifications();
	}

	/**
     * Method onFinish.
     * Changes the values that the Wizard writes out.
     */
    public void onFinish() 
    {
		
		// a value of 256 for ALPHA is written out as 0
		try {
			// 256 is written out as 0; in edit mode the ALPHA and CALM setters turn a stored 0
			// back into 256.
			if( m_ALPHA.getIntegerValue() == 256 ) {
				m_ALPHA.setValueSilent(0);
			} 
		} catch ( NumberFormatException e ) {
		}
		
		// then, process the CALM value in a way similar to what is done for ALPHA
		try {
			if( m_CALM.getIntegerValue() == 256 ) {
				m_CALM.setValueSilent(0);
			} 
		} catch ( NumberFormatException e ) {
		}

		// The display name is replaced by its short device id. The m_FAMILY setter maps it back
		// during an edit-mode load.
		m_FAMILY.setValueSilent((String)m_quartusDeviceMap.get(m_FAMILY.getValue()));

		// HDL language use, get from simgen tab
		NetlistPrivate hdl_language;
		try {
			// The language comes from the "language" private of the "simgen_enable" section. If
			// that private is null, m_cbx_hdl_language keeps its value, and a missing entry or
			// null section is only printed.
			hdl_language = OBJBASE().getNetlist().getPrivateSection().getPluginPrivateSection("simgen_enable").getPrivate("language");
			if (hdl_language != null) {
				// matches needs the whole lower-cased value to equal "vhdl"; any other value
				// selects verilog.
				if (hdl_language.getValue().toLowerCase().matches("vhdl")) {
					m_cbx_hdl_language.setValueSilent("vhdl");
				} else {
					m_cbx_hdl_language.setValueSilent("verilog");
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch ( EntryNotFoundException e ) {
			e.printStackTrace();
		}
		
		finishButtonPressed  = true;
		// Notifications are switched off only after every value above has been rewritten. The
		// dependency rules compare m_FAMILY with display names, which the short id written here no
		// longer matches.
		disableNotifications();
		
    }

    /**
     * Restores the saved parameter values.
     */
    public void rollBack()
    {
		// Restores the values that serialize saved with saveCancellationValues, then runs a full
		// dependency pass so that ranges and enables match them again.
		ModelUtils.restoreParameterState(m_baseModelPrivates.getPrivates());
		notifyListener();
    }

    /**
     * Builds the derived ranges before the base class creates its privates, records the netlist
     * top name, and makes the fake generator call.
     */
    protected void createDerivedPrivates() throws Exception
    {
	    //Initialize things here
	    System.err.println("NOW creating derived privates...");
		// These two fill the burst-length, MB, burst-limit, FTH, FTL, AE and AF ranges from the
		// default values, so the first load checks values against real ranges.
		BRSTLEN_RANGE_Dependency();
		ATLIFWIDTH_RANGE_Dependency();
		     
		super.createDerivedPrivates();
		//Read default value of the top level name: the flow manager's netlist top name.
		m_iptb_top.setValueSilent(OBJBASE().getFlowManager().getNetlistTop());
		callALTLVDS(true);

    }

	/**
	 * Reverse lookup in m_quartusDeviceMap: a value stored as one of the map's ids comes back as
	 * the key that maps to it. An id that is not in the map yields the fixed default family name.
	 */
	protected String convertDeviceBackFromShortVersion(String strFAMILY) {
		// Initialize the return value in case we dont find a value
		String strNewDevice = "Stratix II";
		// Debug:
		System.err.print("Got value in convertedDeviceBackFromShortVersion: "+strFAMILY);
		Iterator m_deviceItr;
		// containsValue lets a missing id skip the walk over the keys entirely; the default set
		// above is then returned.
		if ((m_quartusDeviceMap.containsValue(strFAMILY))) {
			System.err.println("device map does contain" +strFAMILY);
			// So we know there is something there...
			m_deviceItr = m_quartusDeviceMap.keySet().iterator();
			while (m_deviceItr.hasNext()) {
				// Set this to a temp value
				String strNextDevice = (String)m_deviceItr.next();
				String deviceVal = (String)m_quartusDeviceMap.get(strNextDevice);
				System.err.println("checking if" +deviceVal +" equals " +strFAMILY);
				if (deviceVal.equals(strFAMILY)) {
					// if it is, change the return value
					strNewDevice = strNextDevice;
					System.err.println("Setting device to strNextDevice:"+strNewDevice);
					break;
				} // end of "if (deviceVal.equals(strFAMILY))"
			} // end of "while (m_deviceItr.hasNext())"
		} // end of "if ((m_quartusDeviceMap.containsValue(strFAMILY))"
		return strNewDevice;
	} // end of convertDeviceBackFromShortVersion
	/**
	 * Serialization of variables specific to this plugin
	 * @param udi
	 * @param action
	 * @param obj
	 * @throws Exception
	 */
	public void serialize(UserDataInterface udi, byte action, SharedObjectsInterface obj) throws Exception 
	{
			// The flag is raised before loading so that edit-mode conversions and the PLL
			// short-circuit apply to every value that super.serialize sets.
			isInitializing=true;
			System.err.println("NOW serializing...");
		// Notifications are enabled for the load, so setters that call notifyListener run the
		// dependency rules as values arrive.
		enableNotifications();

		super.serialize(udi,action,obj);

		
		// Only a new instance takes its family from the project's "devicefamily" private; in edit
		// mode the stored family stands.
		if (!OBJBASE().getFlowManager().isEditMode()) {	
			// Create a private for the family
			try {
				// Try to get family
				String quartus_device_family = m_netlist.getPrivateSection().getPrivate("devicefamily").getValue();
				System.err.println("MSG PL4Model-01: Setting device family to "+ quartus_device_family);
				try {
					// The family must be a key of the device map, compared with exact case; an
					// unknown name falls back to the default family.
					checkFamilyValidity(quartus_device_family);
				} catch (Exception e) {
					debug("Found unknown device family from quartus, now setting to Stratix II");
					quartus_device_family = "Stratix II";
				}
				if (!quartus_device_family.equalsIgnoreCase(m_FAMILY.getValue())) {
				    // We have a NEW FAMILY 
				    disableNotifications();
				    // Family defaults are applied with notifications off, so each setter does not
				    // trigger a full pass; the single notifyListener below covers them all.
				    setDefaultsBasedOnFamily(quartus_device_family);
				    enableNotifications();
				}
			} catch (Exception e) {
				debug("caught exception trying to get device family from quartus....");
			}
		}

		// For action 1 the family is also written into the "simgen" plugin section, in the same
		// way the m_FAMILY setter does.
		if (1==action)
		{
			((NetlistWriteablePrivateInterface)m_netlist.getPrivateSection().getPluginPrivateSection("simgen")).addModifyPrivate(new altera.ipbu.flowbase.netlist.NetlistPrivate("family", m_FAMILY.getValue(), null, (short) 3));
		}
		// One full pass while isInitializing is still true, then the flag is lowered, so later
		// setter calls derive PLL values normally.
		notifyListener();
		isInitializing=false;
		debug("done serializing");
		// Save the values so that they can be used if we need to restore them: the loaded state
		// becomes the snapshot that rollBack restores.
		ModelUtils.saveCancellationValues(m_baseModelPrivates.getPrivates());
	} // End of serialize()

	/**
	 * Returns normally only when the name is a key of the device map; the check is exact and
	 * case-sensitive.
	 */
	protected void checkFamilyValidity(String m_device) throws Exception {
	    //Determine if the device is part of the mapping
	    
	    if (m_quartusDeviceMap.containsKey(m_device)) {
		return;
	    } else {
		throw new Exception("Device not found...using default");
	    }
	}
	// Class for the hidden DPATHW parameters
	class DPATHW_WriteableStringPrivate extends ModelBaseClass.WriteableStringPrivate {

		// Constructor
		DPATHW_WriteableStringPrivate(String name, String value) {
			super (PL4Model.this, name, value);
		}

		// setValue
		public void setValue(String strValue) throws OutOfRangeException {
			// Sets its own value, then forwards it to m_DPATHW, whose setter mirrors it into all
			// three hidden privates and works out the PLL values again. Range failures on the main
			// private are dropped.
			super.setValue(strValue);

			// Write the value to the main private
			// Catch any errors that occur on setting the private and ignore them
			try {				
				m_DPATHW.setValue(strValue);
			} catch (OutOfRangeException e) {}
		}
	}

	// Class for the hidden FIFONBLOCKS parameters
	class FIFONBLOCKS_WriteableStringPrivate extends ModelBaseClass.WriteableStringPrivate {

		// Constructor
		FIFONBLOCKS_WriteableStringPrivate(String name, String value) {
			super (PL4Model.this, name, value);
		}

		// setValue
		public void setValue(String strValue) throws OutOfRangeException {
			// The same forwarding pattern, onto m_FIFONBLOCKS.
			super.setValue(strValue);

			// Write the value to the main private
			// Catch any errors that occur on setting the private and ignore them
			try {
				m_FIFONBLOCKS.setValue(strValue);
			} catch (OutOfRangeException e) {}
		}
	}

	// Class for the hidden ATLIFWIDTH parameters
	class ATLIFWIDTH_WriteableStringPrivate extends ModelBaseClass.WriteableStringPrivate {

    		// Constructor
    		ATLIFWIDTH_WriteableStringPrivate(String name, String value) {
    			super (PL4Model.this, name, value);
       		}
    		
		// setValue
		public void setValue(String strValue) throws OutOfRangeException {
			// The same forwarding pattern, onto m_ATLIFWIDTH, which also rebuilds the burst and
			// threshold ranges.
			super.setValue(strValue);
			// Write the value to the main private
			// Catch any errors that occur on setting the private and ignore them
			try {
				m_ATLIFWIDTH.setValue(strValue);
			} catch (OutOfRangeException e) {}
		}
	}

	// Class for the Family parameter
	class FAMILY_WriteableStringPrivate extends ModelBaseClass.WriteableStringPrivate {

    		// Constructor
    		FAMILY_WriteableStringPrivate(String name, String value) {
    			super (PL4Model.this, name, value);
       		}
    		
		// setValue
		public void setValue(String strValue) throws OutOfRangeException {
			// Unlike the other three forwarding classes, it lets a range failure from m_FAMILY
			// reach the caller.
			super.setValue(strValue);
			// Write the value to the main family private
			m_FAMILY.setValue(strValue);
		}
	}



    /**
     * Every debug line goes to standard error without any filter.
     */
    private void debug(String error_msg) {
	System.err.println(error_msg);
    }


    /**
     * Sets the width, interface width, rate, DPA and family to a preset for the family's group,
     * matched without regard to case. A family outside the three groups changes nothing.
     */
    protected void setDefaultsBasedOnFamily(String m_device_family){
	if (m_device_family.equalsIgnoreCase("Cyclone") ||
	    m_device_family.equalsIgnoreCase("Cyclone II") ||
		m_device_family.equalsIgnoreCase("Cyclone III") ||
		m_device_family.equalsIgnoreCase("Cyclone III LS") ||
		m_device_family.equalsIgnoreCase("Cyclone IV E") ||
		m_device_family.equalsIgnoreCase("Cyclone IV GX") ) {
	    try {
		m_DPATHW.setValue("32");
		m_ATLIFWIDTH.setValue("32");
		// For the first group: a 32-bit datapath and interface and a rate of 175. A range failure
		// in any setter skips the rest of that group's settings.
		m_DRATE.setValue(175);
		m_FAMILY.setValue(m_device_family);
		m_DPA.setValue("0");
	    } catch (OutOfRangeException e) {}
	} else if (m_device_family.equalsIgnoreCase("Stratix") ||
		   m_device_family.equalsIgnoreCase("Stratix GX")) {
	    try {
		m_DPATHW.setValue("128");
		m_ATLIFWIDTH.setValue("128");
		m_DRATE.setValue(800);
		m_FAMILY.setValue(m_device_family);
		m_DPA.setValue("0");
	    } catch (OutOfRangeException e) {}
	} else if (m_device_family.equalsIgnoreCase("Stratix II") ||
		   m_device_family.equalsIgnoreCase("HardCopy II") ||
		   m_device_family.equalsIgnoreCase("Stratix II GX") ||
		   m_device_family.equalsIgnoreCase("Arria GX") ||
		   m_device_family.equalsIgnoreCase("Stratix III") ||
		   m_device_family.equalsIgnoreCase("HardCopy III") ||
			m_device_family.equalsIgnoreCase("Arria II GX") ||
			m_device_family.equalsIgnoreCase("Arria II GZ") ||
			m_device_family.equalsIgnoreCase("Stratix IV")||
			 m_device_family.equalsIgnoreCase("Stratix V") ||
			 m_device_family.equalsIgnoreCase("HardCopy IV")) {
	    try {
		m_DPATHW.setValue("64");
		m_ATLIFWIDTH.setValue("64");
		m_DRATE.setValue(800);
		// In this group DPA is reset before the family is set; in the other two groups the order
		// is reversed.
		m_DPA.setValue("0");
		m_FAMILY.setValue(m_device_family);
	    } catch (OutOfRangeException e) {}
	    
	}
    } 

    /**
     * Sets the family flags from the chosen family: the Cyclone group, the first Stratix group,
     * the per-family flags that pick rate limits, and DPA_FRIENDLY for the families whose
     * receivers have a dynamic phase aligner (every family outside the first two groups).
     */
    protected void setFamilyBooleans() {
	String family = m_FAMILY.getValue();
	CYCLONE_FAMILY = family.startsWith("Cyclone");
	STRATIX_FAMILY = family.equals("Stratix") || family.equals("Stratix GX");
	STRATIXII = family.equals("Stratix II") || family.equals("HardCopy II") || family.equals("Stratix II GX");
	STRATIXIII = family.equals("Stratix III") || family.equals("HardCopy III");
	STRATIXIV = family.equals("Stratix IV") || family.equals("HardCopy IV");
	STRATIXV = family.equals("Stratix V");
	ARRIAIIGX = family.equals("Arria II GX");
	ARRIAIIGZ = family.equals("Arria II GZ");
	ARRIAGX = family.equals("Arria GX");
	DPA_FRIENDLY = !CYCLONE_FAMILY && !STRATIX_FAMILY;
    }

	// DPA DEPENDENCY
    protected void DPA_Dependency() // called by Dependency checking
    {

	// On TX, DPA is locked off and a message is queued if it had been on. For DPA-capable families
	// DPA is enabled, with advice at high rates without DPA and at low rates with it. Otherwise
	// DPA is forced off and locked.
	int iDRATE = m_DRATE.getIntegerValue();
	// Hide DPA for TX
	if (m_DFLOW.getValue().equals("TX") ) {
	    m_DPA.disable();
	    try{
		if (m_DPA.getValue().equals("1")) {
		    m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPA_TX"));
		}
		// Set to 0
		m_DPA.setValue("0");
	    } catch (OutOfRangeException e) {
		System.err.println("p_DPA outOfRange");
	    }
	} else if (DPA_FRIENDLY) {   // DPA functions in the family
	    m_DPA.enable();
	    // For example, rate 900 with DPA off queues DPA_BELOW_840, and rate 250 with DPA on queues
	    // DPA_BELOW_300.
	    if (iDRATE > 840 && m_DPA.getValue().equals("0")) {
		m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPA_BELOW_840"));
	    }
	    if (iDRATE < 300 && m_DPA.getValue().equals("1")) {
		m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPA_BELOW_300"));
	    }
	    
	} else {
	    if (m_DPA.getValue().equals("1")) {
		m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPA_NA_DEVICE"));
	    }
	    try{ 
		m_DPA.setValue("0");
		m_DPA.disable();
	    } catch (OutOfRangeException e){
		// Nothing to do
	    }
	}
		
    }

    // DRATE DEPENDENCY
    protected void DRATE_Dependency() // called by Dependency checking
    {
		// Initial check that drate in OK range
		// It doesn't matter if this fails, we won't catch the exception 
		// and will just leave as is
		int iDRATE = m_DRATE.getIntegerValue();
		// A rate below 1 is raised to 1, and one above 5000 is set to 622; failures are ignored,
		// as the comment above says.
		if (iDRATE<1) {
			try {
				m_DRATE.setValue(1);
			} catch (OutOfRangeException e) {}
		
		} else if (iDRATE > 5000) {
			try{
				m_DRATE.setValue(622);
			} catch(OutOfRangeException e) {}
		}
		//Get strings and ints for DownStream
		String m_strDRATE = m_DRATE.getValue();
		int drate_lower_limit;
		// The lower limit is 100 for a 32-bit datapath and 300 otherwise. For example, rate 1100
		// on a 64-bit TX path with STRATIXII set gives the range 300 to 1040, and
		// DRATE_OUT_OF_BOUNDS is queued.
		if (m_DPATHW.getValue().equals("32")) {
		    drate_lower_limit=100;
		} else {
			drate_lower_limit=300;
		}

		// DRATE lower/upper allow: check range of legal values per variant/device/param settings

		if (m_DFLOW.getValue().equals("TX")){
		    // The family flags are tested in a fixed order, and the first flag that is set picks
		    // the upper limit; if none is set, the limit is 1000.
		    if (CYCLONE_FAMILY) {
				m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 622, 1)); 
		    } else if (STRATIXIV) {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1250, 1));
		    } else if (STRATIXV) {
				m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1250, 1));
		    } else if (STRATIXIII) {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1250, 1));
		    } else if (ARRIAIIGX) {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1000, 1));
		    } else if (ARRIAIIGZ) {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1000, 1));
		    } else if (STRATIXII) {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1040, 1));			     
		    } else if (ARRIAGX) {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 840, 1));			     
		    } else {
			m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1000, 1));
		    }						
		    
		} else {
		    // RX LIMITATIONS

		    if (CYCLONE_FAMILY) {
				m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 622, 1)); 
		    } else if (m_FAMILY.getValue().equals("Stratix")){
				// On RX this family name is matched exactly and gets 840, whatever the DPA
				// setting.
				m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 840, 1)); 
			 } else {
		    
				 // With DPA on, the RX limits follow the same family order as TX; with DPA off
				 // every remaining family is capped at 840.
				 if (m_DPA.getValue().equals("1")) {
					if (STRATIXIV) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1250, 1));
					} else if (STRATIXV) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1250, 1));
					} else if (STRATIXIII) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1250, 1));
					} else if (ARRIAIIGX) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1000, 1));
					} else if (ARRIAIIGZ) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1000, 1));
					} else if (STRATIXII) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1040, 1));			     
					} else if (ARRIAGX) {
					   m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 840, 1));			     
				    } else {
					m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 1000, 1));
				    }				
						
				} 
		
				else {
							// No DPA - message is generated elsewhere
							m_DRATE_MESSAGE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(drate_lower_limit, 840, 1));
				}
			 } //end for else / cyclone   
		} // end for else / tx
		
		// Now check to make sure that our value in drate is in RANGE
		if (!m_DRATE_MESSAGE_RANGE.isInRange(m_strDRATE)){
			// Tested against the rate read after the clamp above, so a clamped rate is judged by
			// its new value.
			m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DRATE_OUT_OF_BOUNDS"));
		}
	}
	

    // DPATHW DEPENDENCY
    protected void DPATHW_Dependency() // called by Dependency checking
    {
	int iDRATE = m_DRATE.getIntegerValue();
	// The flags are set again here even though onNotifyListener already did so before this call.
	setFamilyBooleans();
	// At 250 or below only the 32 bit datapath is possible
	if (iDRATE <= 250) {		
		// Rate 250 or below allows only the 32-bit width. For example, rate 175 with a 64-bit
		// width queues DPATHW_32_ONLY and switches to 32.
		try {	
			m_DPATHW_32.enable();
			if (!m_DPATHW.getValue().equals("32")) {
				m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPATHW_32_ONLY"));
			}
			m_DPATHW.setValue("32");
			m_DPATHW_64.disable();
			m_DPATHW_128.disable();
		} catch(OutOfRangeException e) {}
	} else  {
		// Above 250 a 32-bit width is moved to 64 with a message, and 32 is disabled below.
		if (m_DPATHW.getValue().equals("32")) {
			m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPATHW_32_UNAVAILABLE"));
			// Set to 64
			try {	
				m_DPATHW.setValue("64");
				} catch (OutOfRangeException e) {}
		}
		// Enable both 64 and 128, and disable 32
		
		m_DPATHW_64.enable();
		// 128 bit support is not available for Cyclone
		if (CYCLONE_FAMILY) {
			// On a Cyclone-flagged family the width is forced to 64 even when 128 was chosen, and
			// the 128 option is locked.
			try {	
				// Change the value of the private
				m_DPATHW.setValue("64");
			} catch (OutOfRangeException e) {}
			m_DPATHW_128.disable();
		} else {
			m_DPATHW_128.enable();
		}
		m_DPATHW_32.disable();
	}

    }
	


    // FIFONBLOCKS DEPENDENCY
    protected void FIFONBLOCKS_Dependency() // called by Dependency checking
    {
	// Works out the internal width (INTATLDW) and decides whether the block count must be 4.
	int iDPATHW =Integer.parseInt(m_DPATHW.getValue());
	int iATLIFWIDTH = Integer.parseInt(m_ATLIFWIDTH.getValue());
	int iINTATLDW;
	// INTATLDW doubles the datapath width on a TX path with TXLITE off wider than 32 bits. For
	// example, 64 becomes 128.
	if (m_DFLOW.getValue().equals("TX") && 
	    m_TXLITE.getValue().equals("0") && 
	    iDPATHW > 32) {
	    // PLUS Dependent on TXLITE
	    iINTATLDW = iDPATHW*2;
	} else {
	    iINTATLDW = iDPATHW;
	}
	
	// On TX with the embedded FIFO, once INTATLDW reaches the interface width, only 4 blocks are
	// allowed; with 128 ≥ 64 the count is forced to 4 and 2 is locked.
	if(m_DFLOW.getValue().equals("TX") && 
	   m_FIFOCFG.getValue().equals("EADDR") && 
	   iINTATLDW>=iATLIFWIDTH) {
	    try {
		m_FIFONBLOCKS_4.enable();
		m_FIFONBLOCKS.setValue("4");
		m_FIFONBLOCKS_2.disable();
	    } catch (OutOfRangeException e) {}
	} else  {
	    // enable both 2 and 4 buttons
	    m_FIFONBLOCKS_2.enable();
	    m_FIFONBLOCKS_4.enable();
	}

    }



    // NPORTS DEPENDENCY
    protected void NPORTS_Dependency() // called by Dependency checking
    {
	// The port limit is 256 with the embedded FIFO and 16 otherwise. A count above 16 is cut to 16
	// with a message before the range is narrowed.
	int iNPORTS = m_NPORTS.getIntegerValue();

	// Set the range for number of ports dependent on FIFOCFG

	if (m_FIFOCFG.getValue().equals("EADDR")) {
	    // Max numbers of ports is 256
	    m_NPORTS_RANGE.setMax(256);
	} else {
	    // Make max number of ports 16
	    if (iNPORTS > 16) {
		m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("NPORTS_MAX_SEPFIFO"));
		
		m_NPORTS.setValueSilent(16);
	    }
	    m_NPORTS_RANGE.setMax(16);
	}
    }


    // ATLIFWIDTH DEPENDENCY
    protected void ATLIFWIDTH_Dependency() throws OutOfRangeException // called by Dependency checking
    {
	
	// Set the possible enables and disables for ATLIFWIDTH
	String strATLIFWIDTH = m_ATLIFWIDTH.getValue();
	
	// The interface-width choices are limited by the datapath width. A 64-bit path disallows 32,
	// moving it to 64; a 32-bit path disallows 128, also moving it to 64.
	if (m_DPATHW.getValue().equals("64")) {
	    m_ATLIFWIDTH_32.disable();
	    m_ATLIFWIDTH_64.enable();
	    m_ATLIFWIDTH_128.enable();
	    if (strATLIFWIDTH.equals("32")) {
		m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPATHW_32_UNAVAILABLE"));

		// set the private to 64
		m_ATLIFWIDTH.setValue("64");
	    }
	} else if (m_DPATHW.getValue().equals("32")) {
	    if (strATLIFWIDTH.equals("128")) {
		m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("DPATHW_128_UNAVAILABLE"));

		// set the private to 64
		m_ATLIFWIDTH.setValue("64");
	    }
	    m_ATLIFWIDTH_128.disable();
	    m_ATLIFWIDTH_64.enable();
	    m_ATLIFWIDTH_32.enable();
	} else /* Data Path Width is 128 (only choice once here)*/ {
	    // Any other datapath width, normally 128, forces an interface width of 128. The 64 and 128
	    // options are locked, and m_ATLIFWIDTH_32 keeps its state.
	    m_ATLIFWIDTH.setValue("128");
	    m_ATLIFWIDTH_64.disable();
	    m_ATLIFWIDTH_128.disable();
	}
	
    }



    // PAGE 3 DEPENDENCY CHECKING
    protected void Page3DependencyChecking() // called by Dependency checking
    {

	// check for FIXED or ASYMM

	// Fixed parameter disable
		if (m_CTLTYPE.getValue().equals("FIXED")) {
			// In fixed mode the asymmetric option is forced off and CALM is enabled for both
			// directions.
			m_ASYMM.disable();
			m_ASYMM.setValueSilent("0");
			// Enable CALM for both TX and RX
			m_CALM.enable();
			// Check for TX Fixed Specifics
			if (m_DFLOW.getValue().equals("TX")) {
				// Disable and enable the necessary privates
				m_BRSTLEN.enable();

				// MB1 and MB2 are disabled for the embedded FIFO
				if (m_FIFOCFG.getValue().equals("EADDR")) {
					m_MB1.disable();
					m_MB2.disable();
				} else {
					m_MB1.enable();
					m_MB2.enable();
				}

				// check for BURSTLIMIT ENABLE
				if (m_BURSTLIMIT_EN.getValue().equals("1")) {
					m_BURSTLIMIT.enable();
				} else {
					m_BURSTLIMIT.disable();
				}
				// Enable the remaining parameters
				m_MAXT.enable();
				m_ALPHA.enable();
				m_DIP2_BAD.enable();
				m_DIP2_GOOD.enable();
				m_FTH.enable();
			} else {
				// Enable the RX Parameters
				m_FTL.enable();
				// On RX, AE and AF are locked only when external statuses are on but not in safe
				// mode.
				if (m_SAFE_EXT_STATUS.getValue().equals("0") &&
				    m_EXTSTAT.getValue().equals("1")) {
					m_AE.disable();
					m_AF.disable();
				} else {					 
					m_AE.enable();
					m_AF.enable();
				}
		
				m_DIP4_BAD.enable();
				m_DIP4_GOOD.enable();
			}
	
		} else {
	    	// Enable all the asymmetric parameters and disable the rest
	    	m_ASYMM.enable();
	    	// In asymmetric mode every per-direction counter, threshold and parity setting is
	    	// locked, whatever the direction.
	    	m_CALM.disable();
	    	// Disable TX params;
	    	m_BRSTLEN.disable();
	    	m_MB1.disable();
		m_MB2.disable();
	    	m_BURSTLIMIT.disable();
	    	m_MAXT.disable();
		m_ALPHA.disable();
	    	m_DIP2_BAD.disable();
	    	m_DIP2_GOOD.disable();
	    	m_FTH.disable();
			// Disable RX params;
	    	m_FTL.disable();
	    	m_AE.disable();
	    	m_AF.disable();
	    	m_DIP4_BAD.disable();
	    	m_DIP4_GOOD.disable();
		}

		// check for ASYMM
		if (m_ASYMM.getValue().equals("1")) {
	    	// Asymmetric calendars rule out a programmable calendar length and enable the maximum
	    	// length and half-bandwidth choices. Otherwise the reverse applies and half bandwidth
	    	// is reset to "0".
	    	m_PROG_CALLEN.disable();
	    	m_PROG_CALLEN.setValueSilent("0");
	    	m_MAX_CALLEN.enable();
	    	m_HBWR.enable();
		} else {
	    	m_PROG_CALLEN.enable();
	    	m_MAX_CALLEN.disable();
	    	m_HBWR.disable();
	    	// Make the default false
	    	m_HBWR.setValueSilent("0");
		}

    }

    // BURSTLEN RANGE DEPENDENCY
    protected void BRSTLEN_RANGE_Dependency() // called by Dependency checking
    {
	// Declare the values we need
	// The burst length serves as the step and, in modulo, as the divisor below, so it must be
	// positive for these ranges to be built.
	int m_iBRSTLEN = m_BRSTLEN.getIntegerValue();

	int iDPATHW = Integer.parseInt(m_DPATHW.getValue());

	// A 128-bit path with TXLITE off needs burst lengths in multiples of 32, starting at 32. Every
	// other case uses multiples of 16, starting at 16.
	if (m_TXLITE.getValue().equals("0") && m_DPATHW.getValue().equals("128")) {
	    m_BRSTLEN_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(32, 1023, 32));
	    // If brstlen is < 32 then set it to 32
	    if (m_iBRSTLEN < 32) {
		m_iBRSTLEN = 32;
	    }
	} else {
	    m_BRSTLEN_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(16, 1023, 16));
	}
	// Written with setValueSilent because m_BRSTLEN's own setValue override calls this method
	// again.
	m_BRSTLEN.setValueSilent(m_iBRSTLEN);

	// MB1 runs from one burst length up to MB1_MAX in burst-length steps, and MB2 from one burst
	// length up to MB1. An out-of-range value is reset to the burst length.
	m_MB1_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(m_iBRSTLEN, PL4Constants.MB1_MAX, m_iBRSTLEN));
		// Within MB1 Range?
	if (!m_MB1_RANGE.isInRange(m_MB1.getValue())) {
	    m_MB1.setValueSilent(m_iBRSTLEN);
	} 

	m_MB2_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(m_iBRSTLEN,m_MB1.getIntegerValue(),m_iBRSTLEN));
	if (!m_MB2_RANGE.isInRange(m_MB2.getValue())) {
	    m_MB2.setValueSilent(m_iBRSTLEN);
	}
	

	// Minimum burstlimit: three ticks of data, rounded up to a multiple of 16,
	// plus 16, rounded up to a multiple of the burst length
	int iBYTES_PER_TICK; 
		int iKLUDGE_MIN_DAV_BURSTLIMIT;
		if (m_DFLOW.getValue().equals("TX") && 
			m_TXLITE.getValue().equals("0") && 
		    iDPATHW > 32){ 
			// Bytes per tick use the doubled internal width under the same TX/TXLITE rule as
			// INTATLDW.
			iBYTES_PER_TICK = ((iDPATHW*2)/8); 
			iKLUDGE_MIN_DAV_BURSTLIMIT = iBYTES_PER_TICK*3;
		} else { 
			iBYTES_PER_TICK = iDPATHW/8; 
			iKLUDGE_MIN_DAV_BURSTLIMIT = iBYTES_PER_TICK*3;
		}
		// Three ticks of data, at least 16, rounded up to a multiple of 16. For example, 8 bytes
		// per tick gives 24, which rounds to 32.
		if (iKLUDGE_MIN_DAV_BURSTLIMIT < 16) {
			iKLUDGE_MIN_DAV_BURSTLIMIT = 16;
		}
		
		int iBLA_MOD = iKLUDGE_MIN_DAV_BURSTLIMIT % 16;
		
		if (iBLA_MOD == 0) {
			
			iKLUDGE_MIN_DAV_BURSTLIMIT = iKLUDGE_MIN_DAV_BURSTLIMIT;
		} else {
			iKLUDGE_MIN_DAV_BURSTLIMIT = iKLUDGE_MIN_DAV_BURSTLIMIT - iBLA_MOD + 16;	
		}
		
		int iBLNG;
	// The limit must be at least that minimum plus 16. A burst length of that size or more is used
	// as it is.
	if (m_iBRSTLEN >= (iKLUDGE_MIN_DAV_BURSTLIMIT + 16 )) {
			iBLNG = m_iBRSTLEN;
		} else {
			iBLNG  = (iKLUDGE_MIN_DAV_BURSTLIMIT + 16 );
		}
	
		// Rounded up to a multiple of the burst length. For example, a minimum of 48 plus 16 is
		// 64, and with a burst length of 48 this rounds up to 96.
		int iBLM = iBLNG % m_iBRSTLEN;
	
		if (iBLM == 0) {
			
			iBLNG = iBLNG;
		} else {
			iBLNG = iBLNG - iBLM + m_iBRSTLEN;	
		}
	
		// The range runs from the rounded minimum up to 2032 in burst-length steps, and an
		// out-of-range limit is reset to the minimum.
		m_BURSTLIMIT_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(iBLNG, 2032, m_iBRSTLEN));

		// Within BURSTLIMIT Range?
	if (!m_BURSTLIMIT_RANGE.isInRange(m_BURSTLIMIT.getValue())) {
	    m_BURSTLIMIT.setValueSilent(iBLNG);
	}
	    
    }



    // ATLIFWIDTH RANGE DEPENDENCIES
    // Return an array of ints based on the values of the minimum from iMIN to iPSIZE if we keep incrementing by multiples of iMIN
    protected int[] getATLIFWIDTH_RANGES(int iMIN, int iPSIZE) // called from ATLIFWIDTH_RANGE_Dependency
    {
	// Initialize an arrayList
	ArrayList m_intList = new ArrayList();

	// Loop through getting multiples of iMIN and add them to the
	// arraylist if within range
	for (int curVal=1; curVal<=(iPSIZE/iMIN); curVal++) {
	    // Collects iMIN × 1, 2, … up to the largest multiple not above iPSIZE. iMIN 8 with iPSIZE
	    // 4095 gives 8 up to 4088. iMIN must be positive.
	    // Add to ArrayList for that integer	
	    m_intList.add(new Integer(iMIN*curVal));	
	}

	// Convert Arraylist of Integers to array of ints
	return ModelUtils.integer2Int(m_intList);
    }


    // ATLIFWIDTH RANGE DEPENDENCY
    protected void ATLIFWIDTH_RANGE_Dependency()
    {
	// The step is the wider of the internal width and the interface width, in bytes. For example,
	// RX with 64/64 gives 8, so with PSIZE 4096 the FTH and FTL ranges run from 8 to 4088.
	int iDPATHW = Integer.parseInt(m_DPATHW.getValue());
	int iATLIFWIDTH = Integer.parseInt(m_ATLIFWIDTH.getValue());
	int iPSIZE = Integer.parseInt(m_PSIZE.getValue());

	// get INTATLDW
	int iINTATLDW;
	if (m_DFLOW.getValue().equals("TX") && 
	    m_TXLITE.getValue().equals("0") && 
	    iDPATHW > 32) 
	    iINTATLDW = iDPATHW*2;
	else  iINTATLDW = iDPATHW;
    
	// Calculate the FIFO_ELEMENT_WIDTH
	int iFIFO_ELEMENT_WIDTH;
	if (iINTATLDW > iATLIFWIDTH) { // use INTATLDW

	    iFIFO_ELEMENT_WIDTH = iINTATLDW;
	} else {

	    iFIFO_ELEMENT_WIDTH = iATLIFWIDTH;
	}

	int iMIN = iFIFO_ELEMENT_WIDTH/8; // iMIN is the value we keep incrementing in bytes by
    
	// Set all ranges
	// FTH AND FTL
	m_FTH_RANGE.setValidValues(getATLIFWIDTH_RANGES(iMIN, iPSIZE-1));
	// Within FTH Range?
	if (!m_FTH_RANGE.isInRange(m_FTH.getValue())) {
	    // Out-of-range thresholds are reset to one element, the smallest valid value.
	    m_FTH.setValueSilent(iMIN);
	}

	m_FTL_RANGE.setValidValues(getATLIFWIDTH_RANGES(iMIN, iPSIZE-1));
	// Within FTL Range?
	if (!m_FTL_RANGE.isInRange(m_FTL.getValue())) {
	    m_FTL.setValueSilent(iMIN);
	}

	// AE and AF
	// Ranges are from 0 to PSIZE-1
	m_AE_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(0, iPSIZE-1, 16));
	// Within AE Range?
	if (!m_AE_RANGE.isInRange(m_AE.getValue())) {
	    m_AE.setValueSilent(0);
	}

	// AF is rebuilt after AE because its lower bound is the current AE value, and an invalid AF is
	// reset to AE.
	m_AF_RANGE.setValidValues(ModelUtils.getIntegerRangeArray(m_AE.getIntegerValue(), iPSIZE-1, 16));
	// Within AF Range
	if (!m_AF_RANGE.isInRange(m_AF.getValue())) {
	    m_AF.setValueSilent(m_AE.getIntegerValue());
	}
    }




	// ATL FIFO Capacity Check function
    protected void ATLFIFO_CAPACITY_DependencyChecking() // called by Dependency checking
    {
		// Works out the FIFO geometry, warns on TX when the thresholds could lock up the FIFO or
		// when it is too shallow, and always queues an info note with the geometry.
		int iDPATHW = Integer.parseInt(m_DPATHW.getValue());
		int iATLIFWIDTH = Integer.parseInt(m_ATLIFWIDTH.getValue());
		int iPSIZE = Integer.parseInt(m_PSIZE.getValue());

		
		int iERRCHK = Integer.parseInt(m_ERRCHK.getValue());
		int iNPORTS = Integer.parseInt(m_NPORTS.getValue());
		
		int iFTH = Integer.parseInt(m_FTH.getValue());
		int iBRSTLEN =  m_BRSTLEN.getIntegerValue();


		// get INTATLDW
		int iINTATLDW;
		if (m_DFLOW.getValue().equals("TX") && 
		    m_TXLITE.getValue().equals("0") && 
		    iDPATHW > 32) 
		    iINTATLDW = iDPATHW*2;
		else  iINTATLDW = iDPATHW;
		
		int iFIFO_ELEMENT_WIDTH; 
		if (iINTATLDW > iATLIFWIDTH) {
			iFIFO_ELEMENT_WIDTH = iINTATLDW;
		} else {
			iFIFO_ELEMENT_WIDTH = iATLIFWIDTH;
		}
	
		// One more location is unusable when the read and write sides differ in width in the
		// direction that the flow direction needs; otherwise three are unusable.
		int iMIN_DAV;
		if (m_DFLOW.getValue().equals("TX")) {
			if (iATLIFWIDTH < iINTATLDW){
				iMIN_DAV = 4;
			} else {
				iMIN_DAV = 3;
			}
		} else {
			if (iINTATLDW < iATLIFWIDTH){
				iMIN_DAV = 4;
			} else {
				iMIN_DAV = 3;
			}
		}
		
		int iKLUDGE_MIN_DAV = iMIN_DAV + 3;
		
		int iBYTES_PER_TICK = iFIFO_ELEMENT_WIDTH/8;

		int iFIFO_NUM_ELEMENTS = iPSIZE/iBYTES_PER_TICK;
				
		int iTDAV = iBRSTLEN/iBYTES_PER_TICK;
		int iRDAV = iFTH/iBYTES_PER_TICK;
					
		// The read threshold, in elements, never drops below MIN_DAV plus 3.
		if (iRDAV < iKLUDGE_MIN_DAV) iRDAV = iKLUDGE_MIN_DAV;
				
		// TX buffer mode: 1 for TX with embedded FIFO when INTATLDW >= ATLIFWIDTH, else 0
		int iPL4_TXBUF_MODE;
		if (m_DFLOW.getValue().equals("TX")) {
			if (m_FIFOCFG.getValue().equals("EADDR")) {
			    if (iINTATLDW >= iATLIFWIDTH) {
				iPL4_TXBUF_MODE=1;
			    } else {
				iPL4_TXBUF_MODE=0;
			    }
			} else {
			    iPL4_TXBUF_MODE=0;
			}
		} else {
			iPL4_TXBUF_MODE=0;
		}
		int iERRCHK_EXTRA_DAV;
		
		// Error checking adds one unusable location, except in TX buffer mode 1 with fewer than 5
		// ports.
		if (iERRCHK == 1) {
			if (iPL4_TXBUF_MODE == 0 ) {
				iERRCHK_EXTRA_DAV = 1;
			} else { // iPL4_TXBUF_MODE == 1
				if (iNPORTS >=5) {
					iERRCHK_EXTRA_DAV = 1;
				} else {
					iERRCHK_EXTRA_DAV = 0;
				}
			}
		} else {
			iERRCHK_EXTRA_DAV = 0;
		}
		// calc KLUDGE_DAV in bytes
		int iKLUDGE_DAV_BYTES =(iKLUDGE_MIN_DAV + iERRCHK_EXTRA_DAV)*iBYTES_PER_TICK;

		if (m_DFLOW.getValue().equals("TX")) {
			// Check for lockup on TX
			if (( iRDAV + iTDAV ) > (iFIFO_NUM_ELEMENTS - iMIN_DAV - iERRCHK_EXTRA_DAV + 1)) {
				m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("TXATLFIFO_LOCKUP_WARN"));
			}

			// Check for FIFO size too shallow
			if (iFIFO_NUM_ELEMENTS < 32 ) {
				// Fewer than 32 elements draws a warning; in the example above, 512 elements does
				// not.
				m_messageList.add(ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString("TXATLFIFO_SHALLOW_WARN"));
			}
		}

		String atlfifo_msg_string;
		if (m_DFLOW.getValue().equals("TX")) {
			// Add Atlantic FIFO Message Information
			atlfifo_msg_string = ("NOTE: Buffer Info: Element Width = "+iBYTES_PER_TICK+" bytes, Number of Locations = "+iFIFO_NUM_ELEMENTS+", Unusable Locations = "+iMIN_DAV+", Minimum FTH = "+iKLUDGE_DAV_BYTES+" bytes");
		} else {
			// Add Atlantic FIFO Message Information
			atlfifo_msg_string = ("NOTE: Buffer Info: Element Width = "+iBYTES_PER_TICK+" bytes, Number of Locations = "+iFIFO_NUM_ELEMENTS);
		}

		// Added on every pass for both directions. The TX form also reports the unusable count and
		// the minimum FTH; in the example above that is 6 × 8 = 48 bytes.
		m_messageList.add(atlfifo_msg_string);

    }
	
	
	
    /*
     * Add a non-MW wrapper port to a wrapper
     */
    public void addPort(String sz_portName,int sz_dir,int type,
			String sz_portNameA)
    {
	// Passes the port through to the wrapper port handler built in the constructor, as do the
	// other port methods below.
	m_wrapperPortHandler.addPort(sz_portName,sz_dir,type,sz_portNameA);
    }
    // same but for a bus with high and low bounds
    public void addPort(String sz_portName,int sz_dir,int hiWidth,int lowWidth,String sz_portNameA)
    {
	m_wrapperPortHandler.addPort(sz_portName,sz_dir,hiWidth,lowWidth,sz_portNameA);
    }
	

    /*
     * Add a descriptor to a port (i.e. how to connect to it)
     */
    public void addWireConnect(String sz_portName,int value)
    {
	m_wrapperPortHandler.addWireConnect(sz_portName,value);
    }
	
    public void addBusConnect(String sz_portName,
			       int hiWidth,int lowWidth,int value)
    {
	// Records a bus connection for the given bit bounds and value in the wrapper port handler.
	m_wrapperPortHandler.addBusConnect(sz_portName,hiWidth,lowWidth,value);
    }
	

    /*
     * Get all ports added to wrapper
     */
    public NetlistPort[] getPorts()
    {
	// Returns whatever ports the handler has collected through addPort.
	return m_wrapperPortHandler.getPorts();
    }

}
